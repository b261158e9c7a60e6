/*
 * Base layout for gift banners, plus a static helper for styled text. appendSpan colors one piece
 * of text and makes it clickable through ClickSpan when a listener is given. It then appends the
 * piece to a builder the caller owns, so several pieces can be chained.
 */
package app.stream.gift.banner;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.widget2.ClickSpan;

public class SpanBannerLayout extends RelativeLayout {

    public SpanBannerLayout(Context context) {
        this(context, null);
    }

    public SpanBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpanBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void appendSpan(SpannableStringBuilder builder, CharSequence text, int color,
            ClickSpan.OnSpanClickListener onSpanClick) {
        SpannableString span = new SpannableString(text);
        if (onSpanClick != null) {
            // The span covers the whole piece, and EXCLUSIVE_EXCLUSIVE keeps it off text appended
            // later; appending "cd" to a builder holding "ab" styles only offsets 2 to 4.
            span.setSpan(new ClickSpan(color, onSpanClick), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            span.setSpan(new ForegroundColorSpan(color), 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(span);
    }
}
