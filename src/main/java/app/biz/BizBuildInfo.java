/*
 * Compile-time build constants for this module: release, debugging off.
 */
package app.biz;

public final class BizBuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.obbevo.chatlive.biz2";
    public static final String BUILD_TYPE = "release";
}
