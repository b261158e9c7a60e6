/*
 * Screen helpers used by the live and stream dialogs: screen width / height in pixels, dp to px,
 * and a span that paints one stretch of a text in an app colour (a name inside a tip line).
 */
package app.drawable;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }

    public static int getScreenWidth() {
        return getScreenWidth(Utils.getApp());
    }

    public static int getScreenHeight() {
        return getScreenHeight(Utils.getApp());
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dp2px(context, dp);
    }

    /** Same as dpToPx for whole dp values. */
    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** text with [start, end) drawn in the colour resource colorRes. */
    public static SpannableString getColorSpan(String text, int start, int end, int colorRes) {
        SpannableString span = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), colorRes)),
                from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
