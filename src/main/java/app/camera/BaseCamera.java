package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;

import app.camera.model.CameraFacing;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u001f\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0013\b&\u0018\0 '2\u00020\u0001:\u0001\u0019B\u0007\u00a2\u0006\u0004\bR\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H \u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0004J7\u0010\u000e\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00072\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\n2\u0006\u0010\r\u001a\u00020\u0007H \u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\nH \u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\nH \u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\nH \u00a2\u0006\u0004\b\u0015\u0010\u0014J\u000f\u0010\u0016\u001a\u00020\nH \u00a2\u0006\u0004\b\u0016\u0010\u0011J\u001f\u0010\u0019\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u00072\u0006\u0010\u0018\u001a\u00020\u0007H \u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u000f\u0010\u001b\u001a\u00020\u0002H \u00a2\u0006\u0004\b\u001b\u0010\u0004J\r\u0010\u001c\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001c\u0010\u0004R\"\u0010!\u001a\u00020\u00078\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0016\u0010\u0015\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\"\u0010%\u001a\u00020\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b\"\u0010\u0015\u001a\u0004\b#\u0010\u001e\"\u0004\b$\u0010 R\"\u0010)\u001a\u00020\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b&\u0010\u0015\u001a\u0004\b'\u0010\u001e\"\u0004\b(\u0010 R\"\u00100\u001a\u00020*8\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b+\u0010,\u001a\u0004\b&\u0010-\"\u0004\b.\u0010/R\"\u00104\u001a\u00020\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b1\u0010\u0015\u001a\u0004\b2\u0010\u001e\"\u0004\b3\u0010 R\"\u0010;\u001a\u0002058\0@\0X\u0080\u000e\u00a2\u0006\u0012\n\u0004\b2\u00106\u001a\u0004\b7\u00108\"\u0004\b9\u0010:R\"\u0010?\u001a\u00020\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b<\u0010\u0015\u001a\u0004\b=\u0010\u001e\"\u0004\b>\u0010 R$\u0010E\u001a\u0004\u0018\u00010@8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000e\u0010A\u001a\u0004\b<\u0010B\"\u0004\bC\u0010DR\"\u0010H\u001a\u00020*8\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b\u001d\u0010,\u001a\u0004\bF\u0010-\"\u0004\bG\u0010/R\"\u0010K\u001a\u00020*8\0@\0X\u0080\u000e\u00a2\u0006\u0012\n\u0004\b7\u0010,\u001a\u0004\bI\u0010-\"\u0004\bJ\u0010/R\"\u0010M\u001a\u00020\u00078\0@\0X\u0080\u000e\u00a2\u0006\u0012\n\u0004\b=\u0010\u0015\u001a\u0004\b+\u0010\u001e\"\u0004\bL\u0010 R\"\u0010O\u001a\u00020\u00078\0@\0X\u0080\u000e\u00a2\u0006\u0012\n\u0004\bI\u0010\u0015\u001a\u0004\b1\u0010\u001e\"\u0004\bN\u0010 R\"\u0010Q\u001a\u00020\u00078\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\bF\u0010\u0015\u001a\u0004\b\"\u0010\u001e\"\u0004\bP\u0010 \u00a8\u0006S"}, d2 = {"Lg/m/a/e/a;", "", "Lm/f2;", "s", "()V", "t", "J", "", "viewWidth", "viewHeight", "", "rawX", "rawY", "areaSize", "r", "(IIFFI)V", "c", "()F", "value", "u", "(F)V", "I", "q", "cameraWidth", "cameraHeight", "a", "(II)V", "b", "K", "i", "()I", "A", "(I)V", "mCameraTexId", "h", "d", "v", "mBackCameraId", "o", "e", "w", "mBackCameraOrientation", "", "j", "Z", "()Z", "G", "(Z)V", "mIsStopPreview", "g", "k", "C", "mFrontCameraId", "Lg/m/a/h/a;", "Lg/m/a/h/a;", "f", "()Lg/m/a/h/a;", "x", "(Lg/m/a/h/a;)V", "mCameraFacing", "p", "l", "D", "mFrontCameraOrientation", "Landroid/graphics/SurfaceTexture;", "Landroid/graphics/SurfaceTexture;", "()Landroid/graphics/SurfaceTexture;", "H", "(Landroid/graphics/SurfaceTexture;)V", "mSurfaceTexture", "n", "F", "mIsPreviewing", "m", "E", "mIsHighestRate", "B", "mCameraWidth", "y", "mCameraHeight", "z", "mCameraOrientation", "<init>", "fu_core_release"}, k = 1, mv = {1, 4, 0})
public abstract class BaseCamera {
    @NotNull
    public static final String TAG = "KIT_BaseCamera";
    public static final int BACK_CAMERA_ORIENTATION = 270;
    public static final int FRONT_CAMERA_ORIENTATION = 90;
    public static final int PREVIEW_BUFFER_SIZE = 3;
    public static final Companion Companion = new Companion();
    private boolean highestRate;
    private int frontCameraId;
    private int backCameraId;
    private boolean previewing;
    private boolean stopPreview;
    @Nullable
    private volatile SurfaceTexture surfaceTexture;
    @NotNull
    private CameraFacing cameraFacing;
    private int cameraWidth;
    private int cameraHeight;
    private int cameraOrientation;
    private int backCameraOrientation;
    private int frontCameraOrientation;
    private int cameraTexId;

    public final void setCameraTexId(int value) {
        this.cameraTexId = value;
    }

    public final void setCameraWidth(int value) {
        this.cameraWidth = value;
    }

    public final void setFrontCameraId(int value) {
        this.frontCameraId = value;
    }

    public final void setFrontCameraOrientation(int value) {
        this.frontCameraOrientation = value;
    }

    public final void setHighestRate(boolean value) {
        this.highestRate = value;
    }

    public final void setPreviewing(boolean value) {
        this.previewing = value;
    }

    public final void setStopPreview(boolean value) {
        this.stopPreview = value;
    }

    public final void setSurfaceTexture(@Nullable SurfaceTexture value) {
        this.surfaceTexture = value;
    }

    public final void switchCamera() {
        this.stopPreview = true;
        this.cameraFacing = this.cameraFacing == CameraFacing.CAMERA_FRONT ? CameraFacing.CAMERA_BACK : CameraFacing.CAMERA_FRONT;
        this.cameraOrientation = this.cameraFacing == CameraFacing.CAMERA_FRONT ? this.frontCameraOrientation : this.backCameraOrientation;
        this.closeCamera();
        this.startPreview();
        this.stopPreview = false;
    }

    public abstract void setZoom(float value);

    public abstract void releaseCamera();

    public abstract void changeResolution(int width, int height);

    public abstract void closeCamera();

    public abstract float getExposureCompensation();

    public final int getBackCameraId() {
        return this.backCameraId;
    }

    public final int getBackCameraOrientation() {
        return this.backCameraOrientation;
    }

    @NotNull
    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    public final int getCameraHeight() {
        return this.cameraHeight;
    }

    public final int getCameraOrientation() {
        return this.cameraOrientation;
    }

    public final int getCameraTexId() {
        return this.cameraTexId;
    }

    public final int getCameraWidth() {
        return this.cameraWidth;
    }

    public final int getFrontCameraId() {
        return this.frontCameraId;
    }

    public final int getFrontCameraOrientation() {
        return this.frontCameraOrientation;
    }

    public final boolean isHighestRate() {
        return this.highestRate;
    }

    public final boolean isPreviewing() {
        return this.previewing;
    }

    public final boolean isStopPreview() {
        return this.stopPreview;
    }

    @Nullable
    public final SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    public abstract float getZoom();

    public abstract void handleFocus(int viewWidth, int viewHeight, float rawX, float rawY, int areaSize);

    public abstract void openCamera() throws CameraAccessException;

    public abstract void startPreview();

    public abstract void setExposureCompensation(float value);

    public final void setBackCameraId(int value) {
        this.backCameraId = value;
    }

    public final void setBackCameraOrientation(int value) {
        this.backCameraOrientation = value;
    }

    public final void setCameraFacing(@NotNull CameraFacing value) {
        this.cameraFacing = value;
    }

    public final void setCameraHeight(int value) {
        this.cameraHeight = value;
    }

    public final void setCameraOrientation(int value) {
        this.cameraOrientation = value;
    }

    public BaseCamera() {
        this.cameraFacing = CameraFacing.CAMERA_FRONT;
        this.cameraWidth = 1280;
        this.cameraHeight = 720;
        this.cameraOrientation = BACK_CAMERA_ORIENTATION;
        this.backCameraOrientation = FRONT_CAMERA_ORIENTATION;
        this.frontCameraOrientation = BACK_CAMERA_ORIENTATION;
        this.cameraTexId = 100;
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\n\u0010\u000bR\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004R\u0016\u0010\b\u001a\u00020\u00078\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\f"}, d2 = {"g/m/a/e/a$a", "", "", "BACK_CAMERA_ORIENTATION", "I", "FRONT_CAMERA_ORIENTATION", "PREVIEW_BUFFER_SIZE", "", "TAG", "Ljava/lang/String;", "<init>", "()V", "fu_core_release"}, k = 1, mv = {1, 4, 0})
    public static final class Companion {
        private Companion() {}
    }
}
