/*
 * Status bar helpers for the chat activities: make the bar transparent (content drawn under it),
 * switch between dark and light icons, and colour the bar.
 */
package lib.base.core.util;

import android.app.Activity;
import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** transparent true lets the content run under a see-through status bar. */
    public static void setTransparent(Activity activity, boolean transparent) {
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        }
    }

    /** dark true gives dark status bar icons, for light backgrounds. */
    public static void setDarkFont(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    /** Paints the status bar in color (an ARGB colour, not a resource id). */
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color == 0 ? Color.TRANSPARENT : color);
    }
}
