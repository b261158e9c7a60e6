/*
 * Permission helper for a framework Fragment; rationale checks and launches go through the
 * fragment, so results return to its onActivityResult.
 */
package app.permission;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class FragmentPermissionHelper extends PermissionHelper {

    private Fragment fragment;

    public FragmentPermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, so the inherited overlay check needs the fragment
        // attached to an activity.
        return fragment.getActivity();
    }

    @Override
    public boolean needsPermissionRationale(String permission) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M there are no runtime permissions, so no rationale is needed.
            return false;
        }

        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startIntent(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
