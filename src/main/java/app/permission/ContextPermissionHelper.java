/*
 * Permission helper for a plain Context. When the context is an Activity, it uses the activity's
 * own rationale and launch calls. Otherwise it looks up the rationale check by reflection and
 * launches intents as new tasks.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextPermissionHelper extends PermissionHelper {

    private Context context;

    public ContextPermissionHelper(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public boolean needsPermissionRationale(String permission) {

        // Runtime permissions, and so rationales, exist only from Android M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        if (context instanceof Activity) {
            return ((Activity)context).shouldShowRequestPermissionRationale(permission);
        }

        // For a non-activity context, a public shouldShowRequestPermissionRationale(String) is
        // searched on the runtime PackageManager class. If none exists or the call throws, the
        // catch returns false.
        PackageManager pm = context.getPackageManager();
        Class<?> clazz = pm.getClass();
        try {
            Method permissionCheckMethod = clazz.getMethod(
                    "shouldShowRequestPermissionRationale", String.class);
            if (!permissionCheckMethod.isAccessible()) {
                permissionCheckMethod.setAccessible(true);
            }
            return (boolean)permissionCheckMethod.invoke(pm, permission);

        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void startIntent(Intent intent) {
        if (context instanceof Activity) {
            context.startActivity(intent);

        } else {
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, requestCode);

        } else {
            // Without an activity no result can be delivered, so the intent is started as a new
            // task and requestCode goes unused.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
