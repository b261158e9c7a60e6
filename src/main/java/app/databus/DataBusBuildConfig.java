/*
 * Fixed build constants for the databus module: release build type, debugging off.
 */
package app.databus;

public final class DataBusBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.liveapp.databus";
    public static final String BUILD_TYPE = "release";
}
