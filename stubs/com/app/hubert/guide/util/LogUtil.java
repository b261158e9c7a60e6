/*
 * Replacement for part of NewbieGuide (com.app.hubert.guide, not served by any Maven registry):
 * debug logging under the guide's own tag. Only what the project calls.
 */
package com.app.hubert.guide.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "NewbieGuide";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
