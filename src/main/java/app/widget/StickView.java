/*
 * An image sticker laid over the live video (layout_stick: the image and a close button). When
 * touchable (the host placing it) it can be dragged inside its parent, and each drop posts the
 * sticker's position, as fractions of the parent size, on EventBusHolder's stick point channel;
 * a viewer's copy only shows the image. The sizes below are the sticker's on-screen sizes.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint;
import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;
import app.live.stream.EventBusHolder;
import app.uikit.dialog.DensityUtils;

public class StickView extends FrameLayout {

    /** Size of the image sticker reported in a LiveStickPoint. */
    public static final float imageStickW = DensityUtils.dp(90.0F);
    public static final float imageStickH = DensityUtils.dp(90.0F);
    public static final float IMAGE_STICK_W = imageStickW;
    public static final float IMAGE_STICK_H = imageStickH;
    /** The image's size in pixels, and the room the close button adds around it. */
    public static final int imageW = (int) imageStickW;
    public static final int imageH = (int) imageStickH;
    public static final int imageAddWH = (int) DensityUtils.dp(6.5F);

    private int stickId;
    private String imageUrl = "";
    private int parentWidth;
    private int parentHeight;
    private boolean isTouch;
    private boolean isDragging;
    private float lastTouchX;
    private float lastTouchY;
    @Nullable
    private ImageView imageView;
    @Nullable
    private ImageView closeView;

    public StickView(@NonNull Context context) {
        super(context);
        init();
    }

    public StickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_stick, this);
        imageView = findViewById(R.id.ivImage);
        closeView = findViewById(R.id.ivClose);
    }

    /** true: draggable, with the close button shown. */
    public void setIsTouch(boolean isTouch) {
        this.isTouch = isTouch;
        if (closeView != null) {
            closeView.setVisibility(isTouch ? VISIBLE : GONE);
        }
    }

    public void setCloseClickListener(OnClickListener listener) {
        if (closeView != null) {
            closeView.setOnClickListener(listener);
        }
    }

    public void setStickInfo(int stickId, @NonNull String imageUrl) {
        this.stickId = stickId;
        this.imageUrl = imageUrl;
    }

    public void setParentDistance(int width, int height) {
        this.parentWidth = width;
        this.parentHeight = height;
    }

    public void setImageResource(@NonNull String url) {
        if (imageView != null && url.length() > 0) {
            ImageLoader.load(imageView.getContext(), url, imageView, R.drawable.shape_placeholder_image);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                isDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (event.getRawX() - lastTouchX);
                int deltaY = (int) (event.getRawY() - lastTouchY);
                int left = getLeft() + deltaX;
                int right = getRight() + deltaX;
                int top = getTop() + deltaY;
                int bottom = getBottom() + deltaY;
                // the sticker only follows the finger while it stays inside the parent
                if (top >= 0 && bottom <= parentHeight && left >= 0 && right <= parentWidth) {
                    layout(left, top, right, bottom);
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    if (lp instanceof MarginLayoutParams) {
                        ((MarginLayoutParams) lp).leftMargin = left;
                        ((MarginLayoutParams) lp).topMargin = top;
                        setLayoutParams(lp);
                    }
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                    isDragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (isDragging && parentWidth > 0 && parentHeight > 0) {
                    EventBusHolder.Companion.stickPointChannel().post(new LiveStickPoint(3, stickId, imageUrl,
                            imageStickW, imageStickH, (float) getLeft() / parentWidth, (float) getTop() / parentHeight,
                            1, ""));
                }
                isDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
