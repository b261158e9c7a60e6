/*
 * Converts density-independent pixels to whole pixels with the display metrics of the system
 * resources, rounding to the nearest pixel.
 */
package app.util;

import android.content.res.Resources;

public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
