/*
 * Distribution facts the analytics code reads: the channel the app was shipped through and the
 * app token the attribution SDK is set up with.
 */
package app.drawable;

import android.content.Context;
import android.provider.Settings;

public final class AdjustTokenProvider {
    private AdjustTokenProvider() {
    }

    /** The store channel; QA builds start with "qa" and log every analytics event. */
    public static String getAppChannel() {
        return System.getProperty("chatlive.channel", "google");
    }

    /** This device's id (the Android ID), sent as device_token with device reports. */
    public static String getToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** This app's version name ("" when the package can't be read), sent with game list requests. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The attribution SDK's app token of this build ("" when the build names none). */
    public static String getAppToken() {
        return System.getProperty("chatlive.adjust.token", "");
    }
}
