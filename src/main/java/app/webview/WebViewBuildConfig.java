/*
 * Fixed build constants for the webview module: release build type, debugging off.
 */
package app.webview;

public final class WebViewBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.liveapp.webview";
    public static final String BUILD_TYPE = "release";
}
