package app.router;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.obbevo.chatlive.router";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
