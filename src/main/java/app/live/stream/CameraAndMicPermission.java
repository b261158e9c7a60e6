/*
 * Checks and requests camera plus microphone access through a single process-wide instance,
 * reporting the outcome to a listener. Callers get the instance from companion.getInstance() and
 * pass an RxPermissions object to requestPermission. If both permissions already pass, the
 * listener is called at once. Otherwise a request for both is subscribed, and each emitted
 * Permission result goes to handlePermissionResult with the caller's listener.
 * setPermissionListener stores a listener on the instance separately from the one passed to
 * requestPermission.
 */
package app.live.stream;

import android.annotation.SuppressLint;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Camera and microphone permission.
 */
public final class CameraAndMicPermission {

    public interface PermissionListener {
        void onPermissionGranted();
        void onPermissionDenied();
    }

    @NotNull
    public static final CameraAndMicPermission.Companion companion = new CameraAndMicPermission.Companion();

    /**
     * SYNCHRONIZED mode means that concurrent first calls to getInstance still create only one
     * instance.
     */
    private static final Lazy<CameraAndMicPermission> instanceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new Function0<CameraAndMicPermission>() {
                @NotNull
                @Override
                public final CameraAndMicPermission invoke() {
                    return new CameraAndMicPermission();
                }
            }));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared instance, created on first use.
         */
        @NotNull
        public final CameraAndMicPermission getInstance() {
            return (CameraAndMicPermission) instanceLazy.getValue();
        }
    }

    public final boolean hasCameraAndMicPermission(@NotNull RxPermissions rxPermissions){
        Intrinsics.checkNotNullParameter(rxPermissions, "rxPermissions");
        // Both permissions must pass; the camera check short-circuits, so the audio check is
        // skipped when the camera check fails.
        return rxPermissions.isGranted("android.permission.CAMERA") && rxPermissions.isGranted("android.permission.RECORD_AUDIO");
    }


    @SuppressLint("CheckResult")
    public final void requestPermission(@NotNull RxPermissions rxPermissions, @NotNull PermissionListener permissonListener){
        Intrinsics.checkNotNullParameter(rxPermissions, "rxPermissions");
        Intrinsics.checkNotNullParameter(permissonListener, "permissonListener");
        // When both already pass, the listener runs synchronously on the caller's thread and no
        // request is made.
        if (this.hasCameraAndMicPermission(rxPermissions)) {
            permissonListener.onPermissionGranted();
        } else {
            // The lambda captures the caller's listener, so each result is reported to that
            // listener and not to the stored field.
            rxPermissions.requestEachCombined("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .subscribe(it -> handlePermissionResult(permissonListener, it));
        }

    }

    /**
     * Only two outcomes call back: b true reports granted, and b false with c false reports
     * denied; b false with c true calls neither method.
     */
    private static void handlePermissionResult(PermissionListener permissonListener, Permission it) {
        if (it.granted) {
            permissonListener.onPermissionGranted();
        } else if (!it.shouldShowRequestPermissionRationale) {
            permissonListener.onPermissionDenied();
        }
    }

    @Nullable
    private RxPermissions rxPermissions;

    @Nullable
    private PermissionListener permissionListener;

    public final void setPermissionListener(@NotNull PermissionListener permissonListener) {
        Intrinsics.checkNotNullParameter(permissonListener, "permissonListener");
        permissionListener = permissonListener;
    }

}
