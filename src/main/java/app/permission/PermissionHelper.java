/*
 * Base for helpers that check permissions and launch intents for an activity, context or fragment.
 * Subclasses supply the context, the rationale check and the launch calls. This class adds a
 * draw-over-other-apps check that uses the app-ops service. Services are fetched lazily through
 * getContext and cached, so the context must be available on first use.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public abstract class PermissionHelper {

    private static final String OVERLAY_OP = "android:system_alert_window";

    private PackageManager packageManager;
    /**
     * Cached after the first lookup; null until then.
     */
    private AppOpsManager appOpsManager;
    private int targetSdkVersion;


    public abstract Context getContext();
    public abstract boolean needsPermissionRationale(String permission);
    public abstract void startIntent(Intent intent);
    public abstract void startIntentForResult(Intent intent, int requestCode);


    private AppOpsManager getAppOpsManager() {
        if (appOpsManager == null) {
            appOpsManager = (AppOpsManager)getContext().getSystemService(Context.APP_OPS_SERVICE);
        }
        return appOpsManager;
    }

    private PackageManager getPackageManager2() {
        if (packageManager == null) {
            packageManager = getContext().getPackageManager();
        }
        return packageManager;
    }

    private int getTargetSdkVersion() {
        // The field starts at 0, so the first call reads the real value. A stored value below 14
        // is read again on every call.
        if (targetSdkVersion < 14) {
            targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
        }
        return targetSdkVersion;
    }

    public final boolean canDrawOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = getContext();
            // Only MODE_ALLOWED for this uid and package counts; any other mode, including the
            // default mode, yields false.
            return getAppOpsManager().checkOpNoThrow(
                    OVERLAY_OP,
                    Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED;

        } else {
            // Below Android M no check is made and overlays are reported as allowed.
            return true;
        }
    }
}
