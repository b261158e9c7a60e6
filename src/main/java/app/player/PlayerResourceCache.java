/*
 * Device copies of gift and car effect files, fetched ahead of time so an effect plays without
 * waiting for the network. cacheResource downloads one URL (on the calling thread) unless it is
 * already cached. The gift and car timestamps remember up to when the server lists were fetched
 * ("gift_resource_time", "car_resource_time"), so the next fetch asks only for newer files.
 */
package app.player;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;

import app.download.FileDownloader;

public final class PlayerResourceCache {
    public static final String KEY_GIFT_RESOURCE_TIME = "gift_resource_time";
    public static final String KEY_CAR_RESOURCE_TIME = "car_resource_time";

    private PlayerResourceCache() {
    }

    private static String cacheDir() {
        return PathUtils.getInternalAppCachePath() + File.separator + "player_resource" + File.separator;
    }

    private static String fileNameOf(String url) {
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && dot > name.lastIndexOf('/') ? name.substring(dot) : "";
        return EncryptUtils.encryptMD5ToString(url) + ext;
    }

    /** The device copy of url fetched ahead, or null. */
    public static String getCachedPath(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        File file = new File(cacheDir() + fileNameOf(url));
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /* Downloads url into the cache unless it is there; true when the file is cached afterwards. */
    public static boolean cacheResource(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        if (getCachedPath(url) != null) {
            return true;
        }
        FileDownloader.createDir(cacheDir());
        return FileDownloader.download(url, cacheDir(), fileNameOf(url)) == 0;
    }

    public static void setGiftResourceTime(long time) {
        SPUtils.getInstance().put(KEY_GIFT_RESOURCE_TIME, time);
    }

    public static void setCarResourceTime(long time) {
        SPUtils.getInstance().put(KEY_CAR_RESOURCE_TIME, time);
    }
}
