/*
 * Build constants for this module: a debug flag parsed as false, the application id and a release
 * build type.
 */
package app.centerservice;

public final class CenterServiceConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.libcenterservice";
  public static final String BUILD_TYPE = "release";
}
