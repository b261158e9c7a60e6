/*
 * dp to pixel conversion for dialog offsets; same rounding as app.drawable.DisplayUtils.
 */
package app.core.common.tools.metrics;

import android.content.Context;

import app.drawable.DisplayUtils;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return DisplayUtils.dp2px(context, dpValue);
    }
}
