/*
 * Small replacement for the helper of the Matisse fork (com.zhihu.matisse.MatisseUtil, not served
 * by any Maven registry): asks for the camera and storage permissions, opens the device's picture
 * picker (results read back with Matisse.obtainPathResult), or takes a photo with the camera app
 * into a file whose path it returns. Only what the project calls.
 */
package com.zhihu.matisse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public final class MatisseUtil {

    private MatisseUtil() {
    }

    /** Result of the permission request made by {@link #v}. */
    public interface onPermissionListener {
        void onSuccess();

        void onCancel();
    }

    /**
     * Requests the camera and picture-reading permissions (type is not used: both pickers need
     * the same ones) and reports granted as onSuccess, anything else as onCancel.
     */
    public static void v(@NonNull Activity activity, int type, @Nullable onPermissionListener listener) {
        String storage = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtils.permission(Manifest.permission.CAMERA, storage)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onDenied() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .request();
    }

    /**
     * Opens the picture picker for up to maxCount pictures; the result arrives in the activity's
     * onActivityResult with requestCode.
     */
    public static void k(@NonNull Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }

    /**
     * Starts the camera app writing to a new file under the app's pictures folder and returns that
     * file's path (the result Intent carries no path).
     */
    @NonNull
    public static String t(@NonNull Activity activity, int requestCode) {
        File dir = new File(PathUtils.getInternalAppCachePath(), "camera");
        dir.mkdirs();
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return photo.getAbsolutePath();
    }
}
