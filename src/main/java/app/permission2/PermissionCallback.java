/*
 * Callback through which PermissionRequester reports a permission outcome as one boolean.
 */
package app.permission2;

public interface PermissionCallback {
    void onPermissionResult(boolean isGranted);
}
