/*
 * Text helpers used by screens: a null or empty string counts as empty.
 */
package app.util.common.text;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
