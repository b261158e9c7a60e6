/*
 * Stand-in for the RongCloud IM SDK log helper (not served by any Maven registry): writes to
 * android.util.Log under the caller's tag.
 */
package io.rong.common;

import android.util.Log;

public class RLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
