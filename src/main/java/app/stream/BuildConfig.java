package app.stream;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obbevo.chatlive.stream";
  public static final String BUILD_TYPE = "release";
}
