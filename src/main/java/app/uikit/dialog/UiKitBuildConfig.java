/*
 * Compile-time constants for a release build of the UI kit library, with debugging off.
 */
package app.uikit.dialog;

public final class UiKitBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.obbevo.libuikit";
    public static final String BUILD_TYPE = "release";
}
