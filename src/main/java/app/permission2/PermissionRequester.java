/*
 * Passes camera and storage permission names to the RxPermissions instance built from an activity
 * or fragment, and turns each answer into PermissionCallback calls. Each request method hands its
 * names to requestEachCombined and passes the combined Permission given to its subscribe lambda to a handler. The
 * handler reports true when granted is set and false when shouldShowRequestPermissionRationale is
 * set. Otherwise it shows a DiyDialog built on the stored context, whose buttons either report
 * false or open the app's settings page (PermissionUtils.launchAppDetailsSettings).
 */
package app.permission2;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obbevo.chatlive.R;

import app.widget2.DiyDialog;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionRequester {
    /**
     * Used to build the dialog and read its strings. With the fragment constructor it is whatever
     * getActivity returns at construction time, which is null for a fragment not yet attached.
     */
    private Context context;
    private RxPermissions rxPermissions;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        context = activity;
        rxPermissions = new RxPermissions(activity);
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        context = fragment.getActivity();
        rxPermissions = new RxPermissions(fragment);
    }

    public boolean isPermissionGranted(String permission) {
        return rxPermissions.isGranted(permission);
    }

    public void requestCameraPermission(@NonNull final PermissionCallback permissionResult) {
        // Camera is requested together with both storage permissions in one requestEachCombined call,
        // and the combined result reaches handleCameraResult.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(result -> handleCameraResult(permissionResult, result));
    }

    private void handleCameraResult(PermissionCallback permissionResult, Permission result) throws Exception {
        if (result.granted) {
            permissionResult.onPermissionResult(true);
        } else if (result.shouldShowRequestPermissionRationale) {
            permissionResult.onPermissionResult(false);
        } else {
            // Reached only when both granted and shouldShowRequestPermissionRationale are false.
            DiyDialog.DiyDialogBuilder builder = new DiyDialog.DiyDialogBuilder(context);
            builder.setTitle(context.getString(R.string.permission_camrea));
            // Cancel is the only dialog button that reports a result, and it always reports false.
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    permissionResult.onPermissionResult(false);
                    dialog.dismiss();
                }
            });
            // The allow button dismisses the dialog and calls launchAppDetailsSettings, but
            // permissionResult gets no call from this button.
            builder.setPositiveButton(context.getString(R.string.to_allow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            builder.create().show();
        }
    }

    public void requestStoragePermission(PermissionCallback permissionResult) {
        // A null callback makes the whole call a no-op, so nothing is requested and no dialog can
        // appear.
        if (permissionResult == null) return;
        String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The array goes through ArrayUtils.newArray before reaching requestEachCombined, unlike the camera
        // request, which passes the names directly.
        rxPermissions.requestEachCombined(ArrayUtils.newArray(storagePermissions))
                .subscribe(result -> handleStorageResult(permissionResult, result));
    }

    /**
     * Matches handleCameraResult line for line, title string resource included, so an edit to one
     * is not picked up by the other.
     */
    private void handleStorageResult(PermissionCallback permissionResult, Permission result) throws Exception {
        if (result.granted) {
            permissionResult.onPermissionResult(true);
        } else if (result.shouldShowRequestPermissionRationale) {
            permissionResult.onPermissionResult(false);
        } else {
            DiyDialog.DiyDialogBuilder builder = new DiyDialog.DiyDialogBuilder(context);
            builder.setTitle(context.getString(R.string.permission_camrea));
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    permissionResult.onPermissionResult(false);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(context.getString(R.string.to_allow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            builder.create().show();
        }
    }

}
