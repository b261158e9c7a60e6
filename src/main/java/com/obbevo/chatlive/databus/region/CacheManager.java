/*
 * The app's cache on disk (internal and external cache directories): its total size for the
 * settings screen, formatted like "0KB" or "12.5MB", and clearing it.
 */
package com.obbevo.chatlive.databus.region;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Locale;

public final class CacheManager {

    private CacheManager() {
    }

    /** Size of all cache files, e.g. "0KB", "512KB", "12.50MB", "1.20GB". */
    @NonNull
    public static String getCacheSize(@NonNull Context context) {
        long size = sizeOf(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += sizeOf(external);
        }
        return format(size);
    }

    /** Deletes everything inside the cache directories (the directories themselves stay). */
    public static void clearCache(@NonNull Context context) {
        deleteChildren(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteChildren(external);
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    private static String format(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return (long) kb + "KB";
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
