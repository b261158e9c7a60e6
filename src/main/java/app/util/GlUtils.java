/*
 * OpenGL ES facts of the device: getGlVersion gives the major version the device supports
 * (2, 3 ...), read from the ActivityManager's configuration info; 0 when it can't be read.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.blankj.utilcode.util.Utils;

public final class GlUtils {

    private GlUtils() {
    }

    public static int getGlVersion() {
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits, e.g. 0x30002 for 3.2
        return info == null ? 0 : info.reqGlEsVersion >> 16;
    }
}
