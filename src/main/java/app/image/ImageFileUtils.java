/*
 * Static helpers that turn a picked image Uri into a file path, check the image type and recognise
 * web URLs. Problems are reported to the user with Toast messages instead of being thrown.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;

public final class ImageFileUtils {

    /**
     * Resolves the MediaStore DATA column for uri, falling back to uri.getPath() when the query
     * returns no cursor. It then checks that the file decodes as jpg, jpeg or png and exists. A
     * toast is shown for a wrong type or a missing file, but the resolved path is still returned.
     * Null comes back only when no path was resolved.
     */
    public static String getRealPathFromUri(Context ctx, Uri uri) {
        String imgPath = null;
        try {
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = ctx.getContentResolver().query(uri, projection,
                    null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                    // Only the first row is read. On an empty cursor getString throws, and the catch
                    // below shows the error toast.
                    cursor.moveToFirst();
                    imgPath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
            } else {
                imgPath = uri.getPath();
            }
            // The type comes from decoding the file header, not from its extension.
            String imgType = getImageType(imgPath);
            if (!ImageFileUtils.isSupportedImageType(imgType)) {
                Toast.makeText(ctx, "请选择正确格式jpg,png", Toast.LENGTH_LONG).show();
            } else if (!new File(imgPath).exists()) {
                Toast.makeText(ctx, "选择图片文件出错", Toast.LENGTH_LONG).show();
            } else {
                return imgPath;
            }
        } catch (Throwable exc) {
            Toast.makeText(ctx, "选择图片文件出错", Toast.LENGTH_LONG).show();
        }
        return imgPath;
    }

    /**
     * Returns the MIME subtype from a header-only decode: "image/jpeg" becomes "jpeg". Gives an
     * empty string for an empty path, an undecodable file or an OutOfMemoryError.
     */
    public static String getImageType(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return "";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Unlike ImageCompressor, this allocates a fresh 2 MB buffer on every call.
        options.inTempStorage = new byte[2 * 1024 * 1024];
        try {
            BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            System.gc();
            return "";
        }
        String mimeType = options.outMimeType;
        String type = "";
        if (!TextUtils.isEmpty(mimeType)) {
            try {
                type = mimeType.substring(6, mimeType.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return type;
    }

    /**
     * True only for http or https URLs.
     */
    public static boolean isUrl(String s) {
        return !TextUtils.isEmpty(s) && (URLUtil.isHttpUrl(s) || URLUtil.isHttpsUrl(s));
    }

    /**
     * Suffix check, so "jpg", "jpeg" and "png" pass while "gif" and "webp" fail.
     */
    public static boolean isSupportedImageType(String imgType) {
        return !TextUtils.isEmpty(imgType) && (imgType.endsWith("jpg") || imgType.endsWith("jpeg") || imgType.endsWith("png"));
    }
}
