/*
 * Compile-time constants describing a release, non-debuggable logging setup.
 */
package app.logging;

public final class LogConfig {
  public static final boolean DEBUGGABLE = false;
  public static final String LOG_TAG = "com.obbevo.chatlive.log";
  public static final String BUILD_TYPE = "release";
}
