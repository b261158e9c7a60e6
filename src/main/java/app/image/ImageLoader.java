/*
 * Image loading entry points that first check for a destroyed Activity. Each load* method checks
 * the ImageView's context and returns silently if that Activity is destroyed. Otherwise it picks a
 * request manager from RequestManagers for the given scope, starts a request and hands the
 * ImageView to into. The with* methods run the same check but give back a NoopRequestManager in
 * place of the real one.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.image.request.ImageRequestOption;
import app.image.request.ImageRequestManager;
import app.image.request.NoopRequestManager;
import app.image.request.RequestManagers;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * True only when the context is itself an Activity instance that is destroyed. An application
     * context, or a ContextWrapper around an Activity, is not unwrapped and yields false, so the
     * load goes ahead.
     */
    private static boolean isActivityDestroyed(@NonNull Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    public static void loadFromActivity(@NonNull Activity activity, ImageView imageView, String imgPath) {
        // The load methods return void, so a skipped load leaves the ImageView unchanged and the
        // caller is not told.
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestManagers.forActivity(activity).load(imgPath)
                .into(imageView);
    }

    public static void loadFromView(@NonNull ImageView imageView, String imgPath) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestManagers.forView(imageView).load(imgPath)
                .into(imageView);
    }


    /**
     * Options are applied in array order, and each call's return value replaces requestBuilder;
     * for options {A, B} the chain is load(path).apply(A).apply(B) and then into. A null or empty array skips
     * the loop and behaves like loadFromView.
     */
    public static void loadWithOptions(@NonNull ImageView imageView, String imgPath, ImageRequestOption... imgRequestOptions) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestBuilder<?> requestBuilder = RequestManagers.forView(imageView).load(imgPath);
        if (imgRequestOptions != null && imgRequestOptions.length > 0) {
            for (ImageRequestOption imgRequestOption : imgRequestOptions) {
                requestBuilder = requestBuilder.apply(imgRequestOption);
            }

        }
        requestBuilder.into(imageView);
    }


    public static void loadFromFragment(@NonNull Fragment fragment, ImageView imageView, String imgPath) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestManagers.forFragment(fragment).load(imgPath)
                .into(imageView);
    }

    public static void loadFromFragmentActivity(@NonNull FragmentActivity fragment, ImageView imageView, String imgPath) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestManagers.forFragmentActivity(fragment).load(imgPath)
                .into(imageView);
    }

    public static void loadResource(ImageView imageView, int drawbleRes) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // Starts the request with load on the resource id instead of load on a path.
        RequestManagers.forView(imageView).load(drawbleRes)
                .into(imageView);
    }

    public static ImageRequestManager withActivity(@NonNull Activity activity) {
        // Returning a NoopRequestManager on the same context rather than null lets callers chain
        // calls without a null check.
        if (isActivityDestroyed(activity)) {
            return new NoopRequestManager(activity);
        }
        return RequestManagers.forActivity(activity);
    }

    public static ImageRequestManager withContext(@NonNull Context context) {
        if (isActivityDestroyed(context)) {
            return new NoopRequestManager(context);
        }
        return RequestManagers.forContext(context);
    }

    public static ImageRequestManager withView(@NonNull ImageView imageView) {
        if (isActivityDestroyed(imageView.getContext())) {
            return new NoopRequestManager(imageView.getContext());
        }
        return RequestManagers.forView(imageView);
    }

    public static ImageRequestManager withFragment(@NonNull Fragment fragment) {
        // getContext is null while the fragment is not attached; the destroyed check is then
        // skipped and the manager always comes from forFragment.
        Context context = fragment.getContext();
        if (context != null && isActivityDestroyed(context)) {
            return new NoopRequestManager(context);
        }
        return RequestManagers.forFragment(fragment);
    }

    public static ImageRequestManager withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        if (isActivityDestroyed(fragmentActivity)) {
            return new NoopRequestManager(fragmentActivity);
        }
        return RequestManagers.forFragmentActivity(fragmentActivity);
    }

    /** Loads a drawable or mipmap resource into imageView; the context only names the caller. */
    public static void load(Context context, int drawableRes, ImageView imageView) {
        loadResource(imageView, drawableRes);
    }

    /** An animated image (gif or animation drawable) from the resources; shown like load. */
    public static void loadGif(Context context, int gifRes, ImageView imageView) {
        loadResource(imageView, gifRes);
    }

    public static void loadAnimation(Context context, int animRes, ImageView imageView) {
        loadResource(imageView, animRes);
    }

    /** Same as load(Context, int, ImageView). */
    public static void loadDrawable(Context context, int drawableRes, ImageView imageView) {
        loadResource(imageView, drawableRes);
    }

    /** Loads the picture at imgPath into imageView. */
    public static void loadImage(Context context, String imgPath, ImageView imageView) {
        loadFromView(imageView, imgPath);
    }

    /** Loads the picture at imgPath, showing placeholderRes while it loads and when it fails. */
    public static void load(Context context, String imgPath, ImageView imageView, int placeholderRes) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        RequestManagers.forView(imageView).load(imgPath)
                .placeholder(placeholderRes).error(placeholderRes)
                .into(imageView);
    }

    /** Same as load(Context, String, ImageView, int) without a placeholder. */
    public static void load(Context context, String imgPath, ImageView imageView) {
        loadFromView(imageView, imgPath);
    }

    /** Same as load(Context, int, ImageView). */
    public static void loadImage(Context context, int drawableRes, ImageView imageView) {
        loadResource(imageView, drawableRes);
    }

    /** Same as load(Context, String, ImageView, int). */
    public static void loadImage(Context context, String imgPath, ImageView imageView, int placeholderRes) {
        load(context, imgPath, imageView, placeholderRes);
    }

    /** Loads the picture at imgPath centre-cropped with corners rounded by radiusDp dp. */
    public static void loadImageWithRadius(Context context, String imgPath, ImageView imageView, int radiusDp) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        int radiusPx = Math.max(1, (int) (radiusDp * imageView.getResources().getDisplayMetrics().density + 0.5f));
        com.bumptech.glide.Glide.with(imageView).load(imgPath)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radiusPx))
                .into(imageView);
    }

    /**
     * Loads the picture at imgPath centre-cropped with corners rounded by radiusPx pixels, showing
     * placeholderRes while it loads and when it fails. width and height, when both above 0, fix the
     * decoded size.
     */
    public static void loadRounded(Context context, String imgPath, ImageView imageView, int radiusPx,
                                   int placeholderRes, int width, int height) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(imageView).load(imgPath)
                        .placeholder(placeholderRes).error(placeholderRes)
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(Math.max(1, radiusPx)));
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    /**
     * Loads the picture at imgPath cropped to a circle, with placeholderRes while it loads and when
     * it fails. width and height, when both above 0, fix the decoded size.
     */
    public static void loadCircle(Context context, String imgPath, ImageView imageView, int width, int height,
                                  int placeholderRes) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(imageView).load(imgPath)
                        .placeholder(placeholderRes).error(placeholderRes)
                        .circleCrop();
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    /** Loads the animated GIF at gifUrl; listener (may be null) hears how the load ends. */
    public static void loadGif(Context context, String gifUrl, ImageView imageView,
                               com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> listener) {
        if (isActivityDestroyed(imageView.getContext())) {
            return;
        }
        com.bumptech.glide.Glide.with(imageView).asGif().load(gifUrl).listener(listener).into(imageView);
    }
    /** Told when a GIF loaded by loadGif(Context, int, int, ImageView, int, ...) stops. */
    public interface OnGifFinishListener {
        /** finished: the GIF played its loops; false when it could not be loaded. */
        void onFinish(boolean finished);
    }

    /**
     * Plays the GIF resource gifRes loopCount times (placeholderRes shown while it loads), then
     * tells listener (may be null).
     */
    public static void loadGif(Context context, int gifRes, int placeholderRes, ImageView imageView,
                               final int loopCount, final OnGifFinishListener listener) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        com.bumptech.glide.Glide.with(imageView).asGif().load(gifRes).placeholder(placeholderRes)
                .listener(new com.bumptech.glide.request.RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable com.bumptech.glide.load.engine.GlideException e, Object model,
                                                com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onFinish(false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model,
                                                   com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                                   com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(loopCount);
                        resource.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(android.graphics.drawable.Drawable drawable) {
                                if (listener != null) {
                                    listener.onFinish(true);
                                }
                            }
                        });
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * Loads the picture at imgPath at width x height pixels (its own size when either is 0),
     * showing placeholderRes while it loads and when it fails.
     */
    public static void loadWithSize(Context context, String imgPath, ImageView imageView, int width, int height,
                                    int placeholderRes) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request =
                com.bumptech.glide.Glide.with(imageView).load(imgPath)
                        .placeholder(placeholderRes).error(placeholderRes);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
