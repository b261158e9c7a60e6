/*
 * Compile-time build constants for a release build with debugging off.
 */
package app.build;

public final class AppBuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.obbevo.chatlive.basebizwrapper";
    public static final String BUILD_TYPE = "release";
}
