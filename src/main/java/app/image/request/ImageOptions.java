/*
 * Request options built on the superclass Glide RequestOptions. Each static with* factory makes a new
 * ImageOptions and applies exactly one setting, so two factory results never share an object. The
 * getCachedOptions* methods instead return one shared static instance per no-argument setting,
 * built on first call and finished with autoClone(). Every instance method only calls the superclass
 * method of the same name and casts the result back to ImageOptions, which keeps chained calls
 * typed as ImageOptions.
 */
package app.image.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 图片参数
 */
public final class ImageOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    // Lazily built, locked shared instances, one per no-argument option
    private static ImageOptions cachedOptionsG;
    /**
     * Static, so once built each shared instance lives for the rest of the process and every
     * caller of its getter receives that same object.
     */
    private static ImageOptions cachedOptionsM;
    private static ImageOptions cachedOptionsK;
    private static ImageOptions cachedOptionsN;
    private static ImageOptions cachedOptionsW;
    private static ImageOptions cachedOptionsV;

    @CheckResult
    @NonNull
    public static ImageOptions withOverrideSize(int size) {
        // A new instance per call, so withOverrideSize(100) called twice gives two separate
        // objects.
        return new ImageOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOverrideDimensions(int width, int height) {
        // Width and height go to override(int, int) in that order, while withOverrideSize passes its single value
        // to override(int).
        return new ImageOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new ImageOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholderId(@DrawableRes int id) {
        return new ImageOptions().placeholder(id);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsK() {
        // The first call builds the instance with centerCrop() followed by autoClone() and stores it; later calls
        // skip construction and return the stored object.
        if (cachedOptionsK == null) {
            cachedOptionsK = new ImageOptions().centerCrop().autoClone();
        }
        return cachedOptionsK;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholder(@Nullable Drawable placeholder) {
        return new ImageOptions().placeholder(placeholder);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsM() {
        // Same lazy pattern as getCachedOptionsK, with centerInside() applied before autoClone().
        if (cachedOptionsM == null) {
            cachedOptionsM = new ImageOptions().centerInside().autoClone();
        }
        return cachedOptionsM;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPriority(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsN() {
        // Same lazy pattern, with circleCrop() applied before autoClone().
        if (cachedOptionsN == null) {
            cachedOptionsN = new ImageOptions().circleCrop().autoClone();
        }
        return cachedOptionsN;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSignature(@NonNull com.bumptech.glide.load.Key signature) {
        return new ImageOptions().signature(signature);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is a lint check only; this method passes any float straight to sizeMultiplier,
        // so 1.5 reaches sizeMultiplier unchanged.
        return new ImageOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new ImageOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTimeout(@IntRange(from = 0) int timeout) {
        // @IntRange(from = 0) is also checked only by lint; a negative timeout is passed on to timeout
        // as is.
        return new ImageOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDownsampleStrategy(@NonNull DownsampleStrategy strategy) {
        return new ImageOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressFormat(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return new ImageOptions().encodeFormat(bitmapCompressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressQuality(@IntRange(from = 0, to = 100) int compressQuality) {
        // The quality is annotated 0 to 100 (for example 80), but values outside that range are
        // not clamped here.
        return new ImageOptions().encodeQuality(compressQuality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withErrorId(@DrawableRes int id) {
        // Uses error(int) for a resource id, while withError below passes a Drawable to error(Drawable).
        return new ImageOptions().error(id);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withError(@Nullable Drawable drawable) {
        return new ImageOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsG() {
        // Same lazy pattern, with fitCenter() applied before autoClone().
        if (cachedOptionsG == null) {
            cachedOptionsG = new ImageOptions().fitCenter().autoClone();
        }
        return cachedOptionsG;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDecodeFormat(@NonNull com.bumptech.glide.load.DecodeFormat format) {
        return new ImageOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFrameDuration(@IntRange(from = 0) long frameDuration) {
        return new ImageOptions().frame(frameDuration);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsV() {
        // Same lazy pattern, with dontAnimate() applied before autoClone().
        if (cachedOptionsV == null) {
            cachedOptionsV = new ImageOptions().dontAnimate().autoClone();
        }
        return cachedOptionsV;
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsW() {
        // Same lazy pattern, with dontTransform() applied before autoClone().
        if (cachedOptionsW == null) {
            cachedOptionsW = new ImageOptions().dontTransform().autoClone();
        }
        return cachedOptionsW;
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withOption(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        // The shared type parameter T makes the compiler reject a value whose type differs from
        // the option's type.
        return new ImageOptions().set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalFitCenter() {
        // Every override has this shape: call the superclass method with the same arguments and
        // cast the result to ImageOptions. The cast throws ClassCastException if the superclass
        // returns another type, so a new override must keep this shape.
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Generic over the resource type Y, so the compiler requires the transformation's type to
        // match resourceClass; transform(Class, Transformation) below has the same signature.
        return (ImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions override(int overrideWidth) {
        return (ImageOptions) super.override(overrideWidth);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions override(int overrideWidth, int overrideHeight) {
        return (ImageOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Accepts any BaseRequestOptions, not only ImageOptions, and passes them to the superclass
        // unchanged.
        return (ImageOptions) super.apply(options);
    }

    @Override
    @NonNull
    public ImageOptions autoClone() {
        // Unlike most overrides here, autoClone() has no @CheckResult, so lint does not flag an ignored
        // result; the cached getters always call it last.
        return (ImageOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions placeholder(@DrawableRes int id) {
        return (ImageOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions signature(@NonNull com.bumptech.glide.load.Key key) {
        return (ImageOptions) super.signature(key);
    }

    @Override
    @CheckResult
    public ImageOptions clone() {
        // Implementing Cloneable lets Object.clone succeed if the superclass chain reaches it. The
        // result is cast to ImageOptions, and unlike the other overrides it carries no @NonNull.
        return (ImageOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The same 0.0 to 1.0 lint range as withSizeMultiplier; nothing here enforces it.
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions disallowHardwareConfig() {
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageOptions) super.downsample(downsampleStrategy);
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // @SafeVarargs is allowed only on final, static or private methods and constructors, which
        // is why this method and transforms are declared final.
        return (ImageOptions) super.transform(transformations);
    }

    @SafeVarargs
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated, but it has the same parameter list as transform(Transformation...) and is kept final for the same
        // @SafeVarargs rule.
        return (ImageOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions useAnimationPool(boolean isTransformationAllowed) {
        return (ImageOptions) super.useAnimationPool(isTransformationAllowed);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return (ImageOptions) super.encodeFormat(bitmapCompressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean isTransformationRequired) {
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int compressionQuality) {
        // The 0 to 100 lint range is repeated here because lint checks each override's own
        // annotation.
        return (ImageOptions) super.encodeQuality(compressionQuality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions error(@DrawableRes int id) {
        return (ImageOptions) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fallback(@DrawableRes int id) {
        return (ImageOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions format(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return (ImageOptions) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public ImageOptions lock() {
        // Like autoClone(), lock has no @CheckResult, so lint does not require its result to be used.
        return (ImageOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions optionalCircleCrop() {
        // Last of the pass-through overrides. A superclass method with no override here returns
        // the superclass type, so a chain that calls it can no longer use ImageOptions methods
        // without a cast.
        return (ImageOptions) super.optionalCircleCrop();
    }
}
