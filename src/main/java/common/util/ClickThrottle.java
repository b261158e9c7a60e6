/*
 * Filters repeated taps: a click on a view counts only when at least MIN_INTERVAL_MS have passed
 * since the last click that counted on the same view. Views are held weakly.
 */
package common.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class ClickThrottle {
    private static final long MIN_INTERVAL_MS = 500;
    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    private ClickThrottle() {
    }

    public static synchronized boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }
}
