/*
 * Tells whether this run of the app is its first launch of the day. The first call in a process
 * compares the stored date of the last launch with today (yyyy-MM-dd) and stores today; the
 * answer is kept for the rest of the process, so every caller in one run gets the same result.
 */
package app.logic;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StartupUtils {
    private static final String PREF_NAME = "startup";
    private static final String KEY_LAST_START_DAY = "last_start_day";
    private static Boolean todayFirstStart;

    private StartupUtils() {
    }

    public static synchronized boolean isTodayFirstStart() {
        if (todayFirstStart == null) {
            SharedPreferences prefs = Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            todayFirstStart = !today.equals(prefs.getString(KEY_LAST_START_DAY, ""));
            prefs.edit().putString(KEY_LAST_START_DAY, today).apply();
        }
        return todayFirstStart;
    }
}
