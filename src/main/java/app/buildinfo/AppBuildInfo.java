/*
 * Holds compile-time constants for the build type, application package and debug flag.
 */
package app.buildinfo;

public final class AppBuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.obbevo.qfpushstreamer";
    public static final boolean DEBUG = false;
}
