/*
 * Locates the app's own storage folders. Files folders come from the app-specific external
 * storage when it is mounted and fall back to the internal files folder otherwise; cache folders
 * do the same with the cache folders. A named subfolder is created when it does not exist yet.
 */
package app.drawable;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class StorageDirs {

    /**
     * Path of the files folder, or of its subfolder type when type is not null. No trailing
     * separator is added.
     */
    public static String getFilesDirPath(String type) {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Subfolder name of the cache folder, for example "images" for cropped pictures.
     */
    public static File getCacheDirFile(String name) {
        Context context = Utils.getApp();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
