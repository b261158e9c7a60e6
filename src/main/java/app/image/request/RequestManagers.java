/*
 * Thin static front over c_2: each method forwards its arguments to one static c_2 method and
 * returns the result, and the for* methods also cast that result to ImageRequestManager. The
 * caller's scope type (Activity, framework or androidx Fragment, FragmentActivity, View or plain
 * Context) decides which c_2 method is called.
 */
package app.image.request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import g.h.a.c_2;
import g.h.a.d_2;

/**
 * 图片管理
 */
public final class RequestManagers {
    private RequestManagers() {

    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void reset() {
        c_2.d();
    }

    @NonNull
    public static c_2 getGlide(@NonNull Context context) {
        return c_2.e(context);
    }

    /**
     * May be null, so callers must check before using the directory; getCacheSubDir has the same
     * contract.
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return c_2.l(context);
    }

    @Nullable
    public static File getCacheSubDir(@NonNull Context context, @NonNull String dirName) {
        return c_2.m(context, dirName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull d_2 builder) {
        c_2.q(context, builder);
    }


    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(c_2 glide) {
        c_2.r(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll() {
        c_2.y();
    }


    /**
     * The cast throws ClassCastException at runtime if c_2.C returns something that is not an
     * ImageRequestManager; the same holds for every for* method below.
     */
    @NonNull
    public static ImageRequestManager forActivity(@NonNull Activity activity) {
        return (ImageRequestManager) c_2.C(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager forFragmentLegacy(@NonNull Fragment fragment) {
        return (ImageRequestManager) c_2.D(fragment);
    }


    @NonNull
    public static ImageRequestManager forContext(@NonNull Context context) {
        return (ImageRequestManager) c_2.E(context);
    }


    @NonNull
    public static ImageRequestManager forView(@NonNull View view) {
        return (ImageRequestManager) c_2.F(view);
    }


    @NonNull
    public static ImageRequestManager forFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) c_2.G(fragment);
    }


    @NonNull
    public static ImageRequestManager forFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (ImageRequestManager) c_2.H(fragmentActivity);
    }


}
