/*
 * Passes camera and storage permission names to the c_2 instance built from an activity or
 * fragment, and turns each answer into PermissionCallback calls. Each request method hands its
 * names to s and passes every b object given to its C5 lambda to a handler. The handler reports
 * true when b.b is set and false when b.c is set. Otherwise it shows a DiyDialog built on the
 * stored context, whose buttons either report false or call r0.C().
 */
package app.permission2;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.R;

import app.diydialog.DiyDialog;
import g.f.a.c.e_2;
import g.f.a.c.r0;
import g.h0.a.b;
import g.h0.a.c_2;

public class PermissionRequester {
    /**
     * Used to build the dialog and read its strings. With the fragment constructor it is whatever
     * getActivity returns at construction time, which is null for a fragment not yet attached.
     */
    private Context context;
    private c_2 rxPermissions;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        context = activity;
        rxPermissions = new c_2(activity);
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        context = fragment.getActivity();
        rxPermissions = new c_2(fragment);
    }

    public boolean isPermissionGranted(String permission) {
        return rxPermissions.j(permission);
    }

    public void requestCameraPermission(@NonNull final PermissionCallback permissionResult) {
        // Camera is requested together with both storage permissions in one s call, and each
        // result reaches handleCameraResult.
        rxPermissions.s(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .C5(result -> handleCameraResult(permissionResult, result));
    }

    private void handleCameraResult(PermissionCallback permissionResult, b result) throws Exception {
        if (result.b) {
            permissionResult.onPermissionResult(true);
        } else if (result.c) {
            permissionResult.onPermissionResult(false);
        } else {
            // Reached only when both b.b and b.c are false.
            DiyDialog.Builder builder = new DiyDialog.Builder(context);
            builder.setTitle(context.getString(R.string.permission_camrea));
            // Cancel is the only dialog button that reports a result, and it always reports false.
            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    permissionResult.onPermissionResult(false);
                    dialog.dismiss();
                }
            });
            // The allow button dismisses the dialog and calls r0.C(), but permissionResult gets no
            // call from this button.
            builder.setPositiveButton(context.getString(R.string.to_allow), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    r0.C();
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
        // The array goes through e_2.j1 before reaching s, unlike the camera request, which passes
        // the names directly.
        rxPermissions.s(e_2.j1(storagePermissions))
                .C5(result -> handleStorageResult(permissionResult, result));
    }

    /**
     * Matches handleCameraResult line for line, title string resource included, so an edit to one
     * is not picked up by the other.
     */
    private void handleStorageResult(PermissionCallback permissionResult, b result) throws Exception {
        if (result.b) {
            permissionResult.onPermissionResult(true);
        } else if (result.c) {
            permissionResult.onPermissionResult(false);
        } else {
            DiyDialog.Builder builder = new DiyDialog.Builder(context);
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
                    r0.C();
                }
            });
            builder.create().show();
        }
    }

}
