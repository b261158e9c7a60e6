/*
 * Draws a wrapped drawable clipped to a round-ended bar whose length follows the level, while an
 * endlessly repeating animator scrolls the content sideways inside it. updateClip rebuilds the
 * clip whenever bounds or level change, and draw combines that clip with the animator's fraction
 * to place two shifted copies. The animator starts in the constructor and is started or ended
 * again on visibility changes.
 */
package app.progress.clip;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClipProgressDrawable extends DrawableWrapper {
    /**
     * Matches Drawable's level range of 0 to 10000, so level 10000 fills the full width.
     */
    private static final int MAX_LEVEL = 10000;
    private static final int DEFAULT_DURATION = 1000;

    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    private final Rect clipRect = new Rect();
    /**
     * Null until onBoundsChange or onLevelChange first calls updateClip; draw clips with it
     * unguarded.
     */
    private Path clipPath;

    public ClipProgressDrawable(@NonNull Drawable drawable) {
        this(drawable, DEFAULT_DURATION);
    }

    /**
     * Example: bounds 0,0,400,6 at level 5000 give clipWidth 200 and radius 3, a rectangle from x
     * 0 to 197 and a circle centred at 197,3 whose edge reaches x 200. The bottom edge and circle
     * centre use height rather than bounds.top, so they line up only when the top is 0.
     */
    private void updateClip() {
        Rect bounds = getBounds();
        // 按当前级别计算裁剪宽度
        final int clipWidth = (int) ((float) bounds.width() * getLevel() / MAX_LEVEL);
        final float radius = (bounds.height() / 2f); //圆的半径
        // 更新裁剪的矩形区域，也就是需要裁剪的Canvas的矩形区域
        clipRect.set(bounds.left, bounds.top, bounds.left + clipWidth, bounds.height());
        /*
         更新裁剪的路径
         以当前进度为终点，半个高度为半径，构造一个末端为圆头的路径
         */
        clipPath = new Path();
        // 构造一个Rect
        clipPath.addRect(bounds.left, bounds.top, bounds.left + clipWidth - radius, bounds.height(), Path.Direction.CCW);
        // 再在矩形末端构造一个圆，形成圆头
        clipPath.addCircle(bounds.left + clipWidth - radius, radius, radius, Path.Direction.CCW);
    }

    public Animator getAnimator() {
        return animator;
    }
    /*
    滚动效果通过平移画布并绘制两次被包装的Drawable实现
     */

    @Override
    public void draw(Canvas canvas) {
        final Drawable drawable = getDrawable();
        final float animatedValue = animator.getAnimatedFraction();
        final int clipWidth = clipRect.width();
        // With clipWidth 200 and fraction 0.25, startX is 50: the first copy is shifted to -50 and
        // the second to 150, so the pair covers the clipped span and the motion wraps when the
        // fraction returns to 0.
        final int startX = (int) (clipWidth * animatedValue);
        int count = canvas.save();
        // 先按进度路径裁剪
        canvas.clipPath(clipPath);
        {
            canvas.save();
            canvas.translate(-startX, 0);
            //画布向左平移，形成滚动的效果
            drawable.draw(canvas);
            canvas.restore();
        }
        {
            canvas.save();
            canvas.translate(clipWidth - startX, 0);
            drawable.draw(canvas);
            canvas.restore();
        }
        canvas.restoreToCount(count);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // The parent forwards the bounds to the inner drawable first, then updateClip reads the
        // new values.
        super.onBoundsChange(bounds);
        updateClip();
    }

    @Override
    public boolean onLevelChange(int level) {
        boolean result = super.onLevelChange(level);
        updateClip();
        return result;
    }

    //可见时启动动画，不可见时停止动画
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean result = super.setVisible(visible, restart);
        if (isVisible()) {
            animator.start();
        } else {
            animator.end();
        }
        return result;
    }

    public ClipProgressDrawable(@NonNull Drawable drawable, int duration) {
        this(drawable, duration, new LinearInterpolator());
    }

    public ClipProgressDrawable(@NonNull Drawable drawable, int duration, @Nullable Interpolator interpolator) {
        super(drawable);
        // 配置我们的动画
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 可见的情况下刷新
                if (isVisible()) {
                    // Redraws only while visible; the animator keeps running until setVisible ends
                    // it.
                    invalidateSelf();
                }
            }
        });
        animator.start();
    }
}
