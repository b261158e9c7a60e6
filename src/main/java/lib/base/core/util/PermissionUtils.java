/*
 * Reading the result of a runtime permission request.
 */
package lib.base.core.util;

import android.content.pm.PackageManager;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when any of the requested permissions came back denied. */
    public static boolean hasDeniedPermission(String[] permissions, int[] grantResults) {
        if (grantResults == null) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
