/*
 * Text helpers used by screens: a null or empty string counts as empty; string resources of the
 * app, plain or formatted.
 */
package app.util.common.text;

import com.blankj.utilcode.util.Utils;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The app's string resource resId. */
    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    /** The app's string resource resId with formatArgs filled in. */
    public static String getFormattedString(int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }
}
