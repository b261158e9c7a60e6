/*
 * Compile-time constants describing the lorrerix module's release build, with debugging switched
 * off.
 */
package app.lorrerix;

public final class LorreRixBuildConfig {
  public static final boolean debugEnabled = false;
  public static final String applicationId = "com.obbevo.lorrerix";
  public static final String buildType = "release";
}
