/*
 * Lenient number parsing that swallows every exception, including the one thrown for null input,
 * and returns a fixed fallback instead.
 */
package app.drawable;

public class ParseUtils {
    public static float parseFloatOrZero(String f) {
        float out = 0;
        try {
            out = Float.parseFloat(f);
        } catch (Exception e) {
        }
        return out;
    }

    public static int parseIntOrMinusOne(String f) {
        // Parsing "-1" also returns -1, so callers cannot tell that value from a failure; "12.5"
        // gives -1 as well.
        int out = -1;
        try {
            out = Integer.parseInt(f);
        } catch (Exception e) {
        }
        return out;
    }

    public static long parseLongOrZero(String f) {
        long out = 0;
        try {
            out = Long.parseLong(f);
        } catch (Exception e) {
        }
        return out;
    }
}
