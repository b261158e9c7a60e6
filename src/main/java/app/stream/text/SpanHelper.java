/*
 * Turns a list of SpanSetting entries into one styled, clickable text and puts it in a TextView.
 * applySpans walks the entries in order. An icon entry becomes a one-word placeholder covered by
 * an IconSpan, and a text entry becomes a sized run with a SettingSpan that carries its setting
 * and list index. applySettings only gathers its varargs into a list for applySpans. Entries are
 * changed in place: icon text is overwritten and a zero color is filled in.
 */
package app.stream.text;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import app.widget2.IconSpan;
import app.widget2.SettingSpan;
import app.widget2.SpanSetting;

import java.util.ArrayList;
import java.util.List;

public class SpanHelper {
    private static float scaledDensity;

    private static boolean hasContent(List<SpanSetting> charSequences) {
        return charSequences != null && !charSequences.isEmpty();
    }

    /**
     * 应用 spanSetting
     */
    public static void applySpans(TextView textView, List<SpanSetting> charSequences) {
        if (textView == null) {
            return;
        }
        scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (hasContent(charSequences)) {
            for (int i = 0; i < charSequences.size(); i++) {
                SpanSetting spanSetting = charSequences.get(i);
                if (spanSetting == null) {
                    continue;
                }

                // An icon wins over any text. The entry's text is replaced by the placeholder
                // "icon" so the IconSpan has characters to cover, and the entry's size and color
                // are never used.
                if (spanSetting.getPic() > 0) {
                    spanSetting.setText("icon");
                    SpannableString span = new SpannableString(spanSetting.getText());
                    span.setSpan(new IconSpan(textView.getContext(), spanSetting.getPic()),
                            0, spanSetting.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(span);
                    continue;
                }

                // Null or empty text is skipped because a span over zero characters would show
                // nothing.
                if (spanSetting.getText() == null || TextUtils.isEmpty(spanSetting.getText().toString())) {
                    continue;
                }

                SpannableString stringSpan = new SpannableString(spanSetting.getText());
                float fontSize;
                // A non-zero size is in sp and is converted to pixels rounded to the nearest whole
                // pixel: 14 at scaledDensity 2.0 gives 28.5, which is truncated to 28. Zero falls
                // back to the view's own text size, which is already in pixels.
                if (spanSetting.getFontSize() != 0) {
                    fontSize = (spanSetting.getFontSize() * textView.getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5f;
                    fontSize = (int) fontSize;
                } else {
                    fontSize = textView.getTextSize();
                }
                stringSpan.setSpan(new AbsoluteSizeSpan((int) fontSize),
                        0, spanSetting.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


                // Zero means unset, so the entry takes the view's current text color before the
                // click span receives it.
                if (spanSetting.getColor() == 0) {
                    spanSetting.setColor(textView.getCurrentTextColor());
                }
                attachClickSpan(stringSpan, spanSetting, i);
                spannableStringBuilder.append(stringSpan);
            }
        }

        // When nothing usable was built, the view keeps its old text and settings.
        if (spannableStringBuilder.length() > 0) {
            //去除点击的时候的背景颜色
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setClickable(true);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableStringBuilder);
        }
    }

    public static void applySettings(TextView textView, SpanSetting... variableArgs) {
        if (variableArgs.length > 0) {
            List<SpanSetting> spanSettings = new ArrayList<>();
            for (int i = 0; i < variableArgs.length; i++) {
                spanSettings.add(variableArgs[i]);
            }
            applySpans(textView, spanSettings);
        }
    }

    private static void attachClickSpan(final SpannableString spannableString, final SpanSetting spanSetting, int index) {
        spannableString.setSpan(new SettingSpan(spanSetting, index), 0, spanSetting.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
