/*
 * Thin static front over Glide: each method forwards its arguments to one static Glide method and
 * returns the result, and the for* methods also cast that result to ImageRequestManager. The
 * caller's scope type (Activity, framework or androidx Fragment, FragmentActivity, View or plain
 * Context) decides which Glide.with method is called.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * 图片管理
 */
public final class RequestManagers {
    private RequestManagers() {

    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void reset() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * May be null, so callers must check before using the directory; getCacheSubDir has the same
     * contract.
     */
    @Nullable
    public static File getCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getCacheSubDir(@NonNull Context context, @NonNull String dirName) {
        return Glide.getPhotoCacheDir(context, dirName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }


    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void setGlide(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void clearAll() {
        Glide.tearDown();
    }


    /**
     * The cast throws ClassCastException at runtime if Glide.with returns something that is not an
     * ImageRequestManager; the same holds for every for* method below.
     */
    @NonNull
    public static ImageRequestManager forActivity(@NonNull Activity activity) {
        return (ImageRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequestManager forFragmentLegacy(@NonNull Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }


    @NonNull
    public static ImageRequestManager forContext(@NonNull Context context) {
        return (ImageRequestManager) Glide.with(context);
    }


    @NonNull
    public static ImageRequestManager forView(@NonNull View view) {
        return (ImageRequestManager) Glide.with(view);
    }


    @NonNull
    public static ImageRequestManager forFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (ImageRequestManager) Glide.with(fragment);
    }


    @NonNull
    public static ImageRequestManager forFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (ImageRequestManager) Glide.with(fragmentActivity);
    }


}
