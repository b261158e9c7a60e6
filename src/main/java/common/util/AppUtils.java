/*
 * Gives the application context, from the Application that the utility library has recorded.
 */
package common.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppUtils {

    private AppUtils() {
    }

    public static Context getCtx() {
        return Utils.getApp().getApplicationContext();
    }
}
