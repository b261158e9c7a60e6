/*
 * Keeps text sizes independent of the system font-size setting. adjust rewrites the font scale of
 * the given Resources to the requested value (DEFAULT is the normal 1.0 scale) and returns the same
 * object, so an activity's getResources can pass its result through on every call; nothing is
 * updated when the scale already matches.
 */
package app.uikit.util.drawable;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourcesUtils {
    public static final float DEFAULT = 1.0f;

    private ResourcesUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Resources adjust(Resources res, float fontScale) {
        if (res == null) {
            return null;
        }
        Configuration config = res.getConfiguration();
        if (config != null && config.fontScale != fontScale) {
            config.fontScale = fontScale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }
}
