/*
 * Converts dp values to pixels with the display density of the system resources, so no Context is
 * needed. Results stay float; callers round or truncate them to int themselves.
 */
package app.uikit.dialog;

import android.content.res.Resources;

public final class DensityUtils {

    private DensityUtils() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** dp to px, e.g. 12dp at density 3.0 gives 36.0. */
    public static float dp(float dp) {
        return dp * density();
    }

    public static float dp2px(float dp) {
        return dp(dp);
    }

    public static float dp2px(int dp) {
        return dp((float) dp);
    }

    public static float dpToPx(int dp) {
        return dp((float) dp);
    }

    public static float dpToPxFloat(float dp) {
        return dp(dp);
    }
}
