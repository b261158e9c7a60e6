/*
 * Sizes of chat pictures. getImageSize(File) reads the pixel size of a picture file without
 * decoding it. getImageSize(width, height) gives the size, in pixels, a picture bubble is shown
 * at: the picture keeps its aspect ratio, its longer side is at most 160dp, and its shorter side
 * at least 60dp (clipped by the longer-side limit for very long pictures). An unknown size
 * (width or height not positive) gives {0, 0} so the caller uses its default.
 */
package app.chat.menu;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.io.File;

public final class ImageSizeUtil {

    private static final int MAX_SIDE_DP = 160;
    private static final int MIN_SIDE_DP = 60;

    private ImageSizeUtil() {
    }

    /** {width, height} in pixels of the picture in file, or {0, 0} when it cannot be read. */
    public static int[] getImageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (file != null && file.exists()) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** {width, height} in pixels to show a width x height picture at. */
    public static int[] getImageSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return new int[]{0, 0};
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        float max = MAX_SIDE_DP * density;
        float min = MIN_SIDE_DP * density;
        float scale = max / Math.max(width, height);
        float w = width * scale;
        float h = height * scale;
        float shorter = Math.min(w, h);
        if (shorter < min) {
            float grow = min / shorter;
            w = Math.min(w * grow, max);
            h = Math.min(h * grow, max);
        }
        return new int[]{Math.round(w), Math.round(h)};
    }
}
