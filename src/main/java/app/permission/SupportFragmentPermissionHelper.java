/*
 * Permission helper for an androidx Fragment; the context, rationale check and activity launches
 * are all delegated to the fragment.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class SupportFragmentPermissionHelper extends PermissionHelper {

    private Fragment fragment;

    public SupportFragmentPermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is detached, so the inherited overlay check needs the fragment
        // attached.
        return fragment.getContext();
    }

    @Override
    public boolean needsPermissionRationale(String permission) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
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
        // Launching through the fragment delivers the result to its onActivityResult with this
        // requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }
}
