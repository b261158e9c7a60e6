/*
 * Validates colour strings written as #RRGGBB, #AARRGGBB or one of a small set of names, and
 * returns either the input unchanged or a fallback. The three public getters differ only in that
 * fallback: an empty string, the fixed DEFAULT_COLOR_HEX, or a value the caller supplies. All
 * three screen out null and empty input before isValidColor, whose first-character check needs at
 * least one character. Names are looked up in COLOR_NAMES, which a static block fills once at
 * class load and which is only read afterwards.
 */
package app.drawable;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;

import java.util.HashMap;
import java.util.Locale;

public final class ColorUtils
{

    private static final String DEFAULT_COLOR_HEX = "#FF0000";
    @ColorInt
    private static final int BLACK = 0xff000000;
    @ColorInt
    private static final int DARK_GRAY = 0xff444444;
    @ColorInt
    private static final int GRAY = 0xff888888;
    @ColorInt
    private static final int LIGHT_GRAY = 0xffcccccc;
    @ColorInt
    private static final int WHITE = 0xffffffff;
    @ColorInt
    private static final int RED = 0xffff0000;
    @ColorInt
    private static final int GREEN = 0xff00ff00;
    @ColorInt
    private static final int BLUE = 0xff0000ff;
    @ColorInt
    private static final int YELLOW = 0xffffff00;
    @ColorInt
    private static final int CYAN = 0xff00ffff;
    @ColorInt
    private static final int MAGENTA = 0xffff00ff;
    @ColorInt
    private static final int MAROON = 0xff800000;
    @ColorInt
    private static final int NAVY = 0xff000080;
    @ColorInt
    private static final int OLIVE = 0xff808000;
    @ColorInt
    private static final int PURPLE = 0xff800080;
    @ColorInt
    private static final int SILVER = 0xffc0c0c0;
    @ColorInt
    private static final int TEAL = 0xff008080;

    /**
     * Maps lower-case names to ARGB ints. Several spellings share a value, such as gray/grey and
     * aqua/cyan, but validation only checks whether a key is present.
     */
    private static final HashMap<String, Integer> COLOR_NAMES = new HashMap<>();

    static {
        COLOR_NAMES.put("black", BLACK);
        COLOR_NAMES.put("darkgray", DARK_GRAY);
        COLOR_NAMES.put("aqua", CYAN);
        COLOR_NAMES.put("fuchsia", MAGENTA);
        COLOR_NAMES.put("darkgrey", DARK_GRAY);
        COLOR_NAMES.put("grey", GRAY);
        COLOR_NAMES.put("lightgrey", LIGHT_GRAY);
        COLOR_NAMES.put("lime", GREEN);
        COLOR_NAMES.put("maroon", MAROON);
        COLOR_NAMES.put("navy", NAVY);
        COLOR_NAMES.put("olive", OLIVE);
        COLOR_NAMES.put("purple", PURPLE);
        COLOR_NAMES.put("silver", SILVER);
        COLOR_NAMES.put("teal", TEAL);
        COLOR_NAMES.put("gray", GRAY);
        COLOR_NAMES.put("lightgray", LIGHT_GRAY);
        COLOR_NAMES.put("white", WHITE);
        COLOR_NAMES.put("red", RED);
        COLOR_NAMES.put("green", GREEN);
        COLOR_NAMES.put("blue", BLUE);
        COLOR_NAMES.put("yellow", YELLOW);
        COLOR_NAMES.put("cyan", CYAN);
        COLOR_NAMES.put("magenta", MAGENTA);
    }

    /**
     * Get a validate hex color string or empty if not supported
     *
     * @param color {@link String}
     * @return the given hex if valid or empty string if not.
     * @see #getValidColorOrDefault(String)
     * @see #getValidColorOr(String, String)
     */
    public static String getValidColorOrEmpty(String color) {
        if (TextUtils.isEmpty(color)) {
            return "";
        }

        // A valid name is returned as the name itself, so "Navy" comes back as "Navy", not as a
        // hex string.
        return isValidColor(color) ? color : "";
    }

    /**
     * Get a validate hex color string or default if not supported
     *
     * @param color {@link String}
     * @return the given hex if valid or default if not.
     * @see #getValidColorOrEmpty(String)
     * @see #getValidColorOr(String, String)
     */
    public static String getValidColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            return DEFAULT_COLOR_HEX;
        }

        return isValidColor(color) ? color : DEFAULT_COLOR_HEX;
    }

    /**
     * Get a validate hex color string or given default if not supported
     *
     * @param color {@link String}
     * @return the given hex if valid or default if not.
     * @see #getValidColorOrDefault(String)
     * @see #getValidColorOrEmpty(String)
     */
    public static String getValidColorOr(String color, String defaultColorHex) {
        if (TextUtils.isEmpty(color)) {
            // defaultColorHex is returned without any check, so a null or invalid fallback goes
            // straight back to the caller.
            return defaultColorHex;
        }

        return isValidColor(color) ? color : defaultColorHex;
    }

    /**
     * check if the color supported or not. supported if it is
     * #RRGGBB, #AARRGGBB or a known color name
     *
     * @param hex Hex string
     * @return true if the color is supported, false for not
     */
    private static boolean isValidColor(@Size(min = 1) String hex) {
        //total length is 7, or 9 with alpha channel, including # char
        if (hex.charAt(0) == '#') {
            // The digits are parsed as a long so that eight digits with a high alpha byte, such as
            // FF000000, fit without overflow. A lone "#" leaves an empty substring and fails here.
            try {
                //try parse hex to long
                Long.parseLong(hex.substring(1), 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }

            // Parsing alone is not enough: "#FFF" parses but has length 4 and is rejected, while
            // "#FF8800" (length 7) and "#80FF8800" (length 9) pass.
            if (hex.length() == 7) {
                return true;
            }
            return hex.length() == 9;
        }

        // Locale.ROOT keeps lower-casing independent of the device language, so "Teal" and "TEAL"
        // both match the "teal" key.
        return COLOR_NAMES.get(hex.toLowerCase(Locale.ROOT)) != null;
    }
}
