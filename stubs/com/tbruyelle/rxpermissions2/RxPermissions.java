/*
 * Replacement of RxPermissions (com.tbruyelle.rxpermissions2, not served): asks for runtime
 * permissions through a headless fragment added to the activity or fragment it was made for.
 * requestEach answers once per permission (already granted ones at once, the rest after the
 * system dialog); requestEachCombined answers once for all of them, granted only when every one
 * was; request answers once, true only when every permission was granted. The request
 * starts on subscribe. Below Android 6 every permission counts as granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context context() {
        return activity != null ? activity : fragment.getContext();
    }

    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Context context = context();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public PermissionResults<Permission> requestEach(final String... permissions) {
        // An empty permission list delivers nothing here, whereas RxPermissions throws
        // IllegalArgumentException.
        return new PermissionResults<>(consumer -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                // This stub has no policy-revoked check, so such a permission is asked for like
                // any other, whereas RxPermissions reports it as denied without asking.
                if (isGranted(permission)) {
                    deliver(consumer, new Permission(permission, true, false));
                } else {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                requestFragment().request(missing.toArray(new String[0]), consumer);
            }
        });
    }

    public PermissionResults<Permission> requestEachCombined(final String... permissions) {
        return new PermissionResults<>(consumer -> {
            final List<Permission> answers = new ArrayList<>();
            requestEach(permissions).subscribe(permission -> {
                answers.add(permission);
                if (answers.size() < permissions.length) {
                    return;
                }
                boolean granted = true;
                boolean rationale = false;
                StringBuilder names = new StringBuilder();
                for (Permission answer : answers) {
                    granted &= answer.granted;
                    rationale |= answer.shouldShowRequestPermissionRationale;
                    names.append(names.length() == 0 ? "" : ", ").append(answer.name);
                }
                consumer.accept(new Permission(names.toString(), granted, rationale));
            });
        });
    }

    public PermissionResults<Boolean> request(final String... permissions) {
        return new PermissionResults<>(consumer -> {
            final int[] left = {permissions.length};
            final boolean[] all = {true};
            // An empty permission list answers true here, whereas RxPermissions throws
            // IllegalArgumentException.
            if (permissions.length == 0) {
                deliver(consumer, true);
                return;
            }
            requestEach(permissions).subscribe(permission -> {
                all[0] &= permission.granted;
                if (--left[0] == 0) {
                    consumer.accept(all[0]);
                }
            });
        });
    }

    private static <T> void deliver(PermissionResults.Consumer<T> consumer, T value) {
        try {
            // A throwing consumer is only printed here, whereas RxJava passes the error on to its
            // error handling.
            consumer.accept(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        RequestFragment found = (RequestFragment) fm.findFragmentByTag(TAG);
        if (found == null) {
            found = new RequestFragment();
            if (fm.isStateSaved()) {
                fm.beginTransaction().add(found, TAG).commitNowAllowingStateLoss();
            } else {
                fm.beginTransaction().add(found, TAG).commitNow();
            }
        }
        return found;
    }

    /** Headless fragment that sends the requests and receives the system's answers. */
    public static class RequestFragment extends Fragment {
        private final Map<Integer, PermissionResults.Consumer<Permission>> pending = new HashMap<>();
        private final Map<Integer, String[]> asked = new HashMap<>();
        private int nextCode = 1;

        public RequestFragment() {
        }

        void request(String[] permissions, PermissionResults.Consumer<Permission> consumer) {
            int code = nextCode;
            // Each request gets its own code, cycling through 1 to 255, whereas the library's
            // fragment always uses one fixed code.
            nextCode = nextCode % 0xFF + 1;
            pending.put(code, consumer);
            asked.put(code, permissions);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            PermissionResults.Consumer<Permission> consumer = pending.remove(requestCode);
            String[] names = asked.remove(requestCode);
            if (consumer == null) {
                return;
            }
            // This stub turns an empty answer into a denial of every asked permission, whereas the
            // library's fragment emits nothing for it.
            if (permissions.length == 0 && names != null) {
                // the dialog was cancelled: every permission asked for counts as denied
                permissions = names;
            }
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && shouldShowRequestPermissionRationale(permissions[i]);
                deliver(consumer, new Permission(permissions[i], granted, rationale));
            }
        }
    }
}
