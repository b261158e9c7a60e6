/*
 * Request options built on the superclass g.h.a.v.i_2. Each static with* factory makes a new
 * ImageOptions and applies exactly one setting, so two factory results never share an object. The
 * getCachedOptions* methods instead return one shared static instance per no-argument setting,
 * built on first call and finished with e(). Every instance method only calls the superclass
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

import g.h.a.j_2;
import g.h.a.r.m_2;
import g.h.a.r.q.d.o_2;

/**
 * 图片参数
 */
public final class ImageOptions extends g.h.a.v.i_2 implements Cloneable {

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
        return new ImageOptions().C0(size);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withOverrideDimensions(int width, int height) {
        // Width and height go to D0 in that order, while withOverrideSize passes its single value
        // to C0.
        return new ImageOptions().D0(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTransformation(@NonNull m_2<Bitmap> transformation) {
        return new ImageOptions().T0(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholderId(@DrawableRes int id) {
        return new ImageOptions().E0(id);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsK() {
        // The first call builds the instance with k() followed by e() and stores it; later calls
        // skip construction and return the stored object.
        if (cachedOptionsK == null) {
            cachedOptionsK = new ImageOptions().k().e();
        }
        return cachedOptionsK;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPlaceholder(@Nullable Drawable placeholder) {
        return new ImageOptions().F0(placeholder);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsM() {
        // Same lazy pattern as getCachedOptionsK, with m() applied before e().
        if (cachedOptionsM == null) {
            cachedOptionsM = new ImageOptions().m().e();
        }
        return cachedOptionsM;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withPriority(@NonNull j_2 priority) {
        return new ImageOptions().G0(priority);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsN() {
        // Same lazy pattern, with n() applied before e().
        if (cachedOptionsN == null) {
            cachedOptionsN = new ImageOptions().n().e();
        }
        return cachedOptionsN;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSignature(@NonNull g.h.a.r.f_2 signature) {
        return new ImageOptions().N0(signature);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is a lint check only; this method passes any float straight to O0,
        // so 1.5 reaches O0 unchanged.
        return new ImageOptions().O0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageOptions().s(resourceClass);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return new ImageOptions().P0(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDiskCacheStrategy(@NonNull g.h.a.r.o.j_2 strategy) {
        return new ImageOptions().u(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withTimeout(@IntRange(from = 0) int timeout) {
        // @IntRange(from = 0) is also checked only by lint; a negative timeout is passed on to S0
        // as is.
        return new ImageOptions().S0(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDownsampleStrategy(@NonNull o_2 strategy) {
        return new ImageOptions().x(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressFormat(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return new ImageOptions().z(bitmapCompressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withCompressQuality(@IntRange(from = 0, to = 100) int compressQuality) {
        // The quality is annotated 0 to 100 (for example 80), but values outside that range are
        // not clamped here.
        return new ImageOptions().A(compressQuality);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withErrorId(@DrawableRes int id) {
        // Uses B for a resource id, while withError below passes a Drawable to C.
        return new ImageOptions().B(id);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withError(@Nullable Drawable drawable) {
        return new ImageOptions().C(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsG() {
        // Same lazy pattern, with G() applied before e().
        if (cachedOptionsG == null) {
            cachedOptionsG = new ImageOptions().G().e();
        }
        return cachedOptionsG;
    }

    @CheckResult
    @NonNull
    public static ImageOptions withDecodeFormat(@NonNull g.h.a.r.b format) {
        return new ImageOptions().H(format);
    }

    @CheckResult
    @NonNull
    public static ImageOptions withFrameDuration(@IntRange(from = 0) long frameDuration) {
        return new ImageOptions().I(frameDuration);
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsV() {
        // Same lazy pattern, with v() applied before e().
        if (cachedOptionsV == null) {
            cachedOptionsV = new ImageOptions().v().e();
        }
        return cachedOptionsV;
    }

    @CheckResult
    @NonNull
    public static ImageOptions getCachedOptionsW() {
        // Same lazy pattern, with w() applied before e().
        if (cachedOptionsW == null) {
            cachedOptionsW = new ImageOptions().w().e();
        }
        return cachedOptionsW;
    }

    @CheckResult
    @NonNull
    public static <T> ImageOptions withOption(@NonNull g.h.a.r.h_2<T> option, @NonNull T value) {
        // The shared type parameter T makes the compiler reject a value whose type differs from
        // the option's type.
        return new ImageOptions().M0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions w0() {
        // Every override has this shape: call the superclass method with the same arguments and
        // cast the result to ImageOptions. The cast throws ClassCastException if the superclass
        // returns another type, so a new override must keep this shape.
        return (ImageOptions) super.w0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions z0(@NonNull m_2<Bitmap> transformation) {
        return (ImageOptions) super.z0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions B0(
            @NonNull Class<Y> resourceClass, @NonNull m_2<Y> transformation) {
        // Generic over the resource type Y, so the compiler requires the transformation's type to
        // match resourceClass; X0 below has the same signature.
        return (ImageOptions) super.B0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions C0(int overrideWidth) {
        return (ImageOptions) super.C0(overrideWidth);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions D0(int overrideWidth, int overrideHeight) {
        return (ImageOptions) super.D0(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions a(@NonNull g.h.a.v.a<?> options) {
        // Accepts any g.h.a.v.a options, not only ImageOptions, and passes them to the superclass
        // unchanged.
        return (ImageOptions) super.a(options);
    }

    @Override
    @NonNull
    public ImageOptions e() {
        // Unlike most overrides here, e() has no @CheckResult, so lint does not flag an ignored
        // result; the cached getters always call it last.
        return (ImageOptions) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions E0(@DrawableRes int id) {
        return (ImageOptions) super.E0(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions F0(@Nullable Drawable drawable) {
        return (ImageOptions) super.F0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions k() {
        return (ImageOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions m() {
        return (ImageOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions G0(@NonNull j_2 priority) {
        return (ImageOptions) super.G0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions n() {
        return (ImageOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions M0(@NonNull g.h.a.r.h_2<Y> option, @NonNull Y value) {
        return (ImageOptions) super.M0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions N0(@NonNull g.h.a.r.f_2 key) {
        return (ImageOptions) super.N0(key);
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
    public ImageOptions O0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The same 0.0 to 1.0 lint range as withSizeMultiplier; nothing here enforces it.
        return (ImageOptions) super.O0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions s(@NonNull Class<?> resourceClass) {
        return (ImageOptions) super.s(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions P0(boolean skipMemoryCache) {
        return (ImageOptions) super.P0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions t() {
        return (ImageOptions) super.t();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions Q0(@Nullable Resources.Theme theme) {
        return (ImageOptions) super.Q0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions u(@NonNull g.h.a.r.o.j_2 diskCacheStrategy) {
        return (ImageOptions) super.u(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions S0(@IntRange(from = 0) int timeout) {
        return (ImageOptions) super.S0(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions v() {
        return (ImageOptions) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions T0(@NonNull m_2<Bitmap> transformation) {
        return (ImageOptions) super.T0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions w() {
        return (ImageOptions) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageOptions X0(@NonNull Class<Y> resourceClass, @NonNull m_2<Y> transformation) {
        return (ImageOptions) super.X0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions x(@NonNull o_2 downsampleStrategy) {
        return (ImageOptions) super.x(downsampleStrategy);
    }

    @SafeVarargs
    @Override
    @CheckResult
    @NonNull
    public final ImageOptions Z0(@NonNull m_2<Bitmap>... transformations) {
        // @SafeVarargs is allowed only on final, static or private methods and constructors, which
        // is why this method and a1 are declared final.
        return (ImageOptions) super.Z0(transformations);
    }

    @SafeVarargs
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public final ImageOptions a1(@NonNull m_2<Bitmap>... transformations) {
        // Deprecated, but it has the same parameter list as Z0 and is kept final for the same
        // @SafeVarargs rule.
        return (ImageOptions) super.a1(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions b1(boolean isTransformationAllowed) {
        return (ImageOptions) super.b1(isTransformationAllowed);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions z(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return (ImageOptions) super.z(bitmapCompressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions d1(boolean isTransformationRequired) {
        return (ImageOptions) super.d1(isTransformationRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions A(@IntRange(from = 0, to = 100) int compressionQuality) {
        // The 0 to 100 lint range is repeated here because lint checks each override's own
        // annotation.
        return (ImageOptions) super.A(compressionQuality);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions B(@DrawableRes int id) {
        return (ImageOptions) super.B(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions C(@Nullable Drawable drawable) {
        return (ImageOptions) super.C(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions D(@DrawableRes int id) {
        return (ImageOptions) super.D(id);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions F(@Nullable Drawable drawable) {
        return (ImageOptions) super.F(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions G() {
        return (ImageOptions) super.G();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions H(@NonNull g.h.a.r.b decodeFormat) {
        return (ImageOptions) super.H(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions I(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.I(frameTimeMicros);
    }

    @Override
    @NonNull
    public ImageOptions r0() {
        // Like e(), r0 has no @CheckResult, so lint does not require its result to be used.
        return (ImageOptions) super.r0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions s0(boolean flag) {
        return (ImageOptions) super.s0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions t0() {
        return (ImageOptions) super.t0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions u0() {
        return (ImageOptions) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageOptions v0() {
        // Last of the pass-through overrides. A superclass method with no override here returns
        // the superclass type, so a chain that calls it can no longer use ImageOptions methods
        // without a cast.
        return (ImageOptions) super.v0();
    }
}
