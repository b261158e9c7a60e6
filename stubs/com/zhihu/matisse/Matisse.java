/*
 * Small replacement for the Matisse gallery picker (com.zhihu.matisse fork, not served by any Maven
 * registry): reads the pictures picked through MatisseUtil (the system document picker) from the
 * result Intent as local file paths. Only what the project calls.
 */
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {

    private Matisse() {
    }

    /**
     * Paths of the picked pictures, in picking order; content the device only offers as a stream
     * is copied into the app cache first. Empty for a null or empty result.
     */
    public static List<String> obtainPathResult(@Nullable Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(paths, clip.getItemAt(i).getUri());
            }
        } else {
            addPath(paths, data.getData());
        }
        return paths;
    }

    private static void addPath(List<String> paths, @Nullable Uri uri) {
        if (uri == null) {
            return;
        }
        File file = UriUtils.uri2File(uri);
        if (file != null) {
            paths.add(file.getAbsolutePath());
        }
    }
}
