/*
 * Network state for reports and guards: whether any connection is up, and the kind of the active
 * one as a code (0 none, 1 Wi-Fi, 2 2G, 3 3G, 4 4G, 5 anything else such as 5G or ethernet).
 */
package app.drawable;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected();
    }

    public static int getNetworkType(Context context) {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_NO:
                return 0;
            case NETWORK_WIFI:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            default:
                return 5;
        }
    }
}
