/*
 * Screen adaptation of the main screen: its resources are scaled so that the design width fills
 * the screen's width.
 */
package app.modules.main.screen;

import android.content.res.Resources;

import com.blankj.utilcode.util.AdaptScreenUtils;

public final class ScreenUtils {
    /** Design width of the main screen's layouts. */
    public static final int defaultWidth = 375;

    private ScreenUtils() {
    }

    public static Resources adaptVertical(Resources resources, int designWidth) {
        return AdaptScreenUtils.adaptWidth(resources, designWidth);
    }
}
