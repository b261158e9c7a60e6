/*
 * Turns a color string such as "#8000FF" or "#80FFFFFF" into a color int. Unlike Color.parseColor
 * it never throws: a null, empty or malformed string gives 0, the fully transparent color.
 */
package app.base.util.color;

import android.graphics.Color;
import android.text.TextUtils;

public final class ColorParser {

    private ColorParser() {
    }

    public static int parseColor(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorString.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
