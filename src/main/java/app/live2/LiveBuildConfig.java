/*
 * Compile-time constants describing the live2 module's release build, with debugging switched off.
 */
package app.live2;

public final class LiveBuildConfig {
  public static final boolean debugEnabled = false;
  public static final String applicationId = "com.obbevo.live";
  public static final String buildType = "release";
}
