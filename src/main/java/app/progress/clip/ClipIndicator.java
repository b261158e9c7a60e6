/*
 * Thin bar that draws a ClipProgressDrawable across its whole size. showProgress makes it visible
 * and runs the drawable's level from 0 towards 90% with a decelerating curve, so the bar creeps on
 * while a page loads; hideProgress fills the rest quickly, then fades the bar out and hides it.
 */
package app.progress.clip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Progress lives only in the drawable's level, from 0 to MAX_LEVEL; no separate progress value is
 * kept, so any code that sets the level directly moves the bar too.
 */
public class ClipIndicator extends View {

    /**
     * Full level of an Android Drawable; at 10000 the clipped drawable is drawn across the whole
     * width.
     */
    private static final int MAX_LEVEL = 10000;
    /** Level the bar creeps towards while loading. */
    private static final int LOADING_LEVEL = 9000;
    /**
     * Time to creep from 0 to LOADING_LEVEL; because of the decelerating curve, most of this time
     * is spent close to 9000.
     */
    private static final long LOADING_DURATION = 8000L;
    /**
     * Used twice: once for the final fill to MAX_LEVEL and again for the fade-out after it.
     */
    private static final long FINISH_DURATION = 300L;

    @Nullable
    private ClipProgressDrawable progressDrawable;
    @Nullable
    private ValueAnimator levelAnimator;

    public ClipIndicator(Context context) {
        super(context);
    }

    @NonNull
    public static ClipIndicator create(@NonNull Activity activity) {
        return new ClipIndicator(activity);
    }

    /** Wraps the given drawable in a ClipProgressDrawable and draws it from now on. */
    public void setProgressDrawable(@NonNull Drawable drawable) {
        // The replaced drawable is unhooked and hidden, so its invalidations no longer reach this
        // view.
        if (progressDrawable != null) {
            progressDrawable.setCallback(null);
            progressDrawable.setVisible(false, false);
        }
        progressDrawable = new ClipProgressDrawable(drawable);
        progressDrawable.setCallback(this);
        // Before the first layout the width and height are 0; onSizeChanged gives the drawable its
        // real bounds later.
        progressDrawable.setBounds(0, 0, getWidth(), getHeight());
        progressDrawable.setVisible(getVisibility() == VISIBLE, false);
        invalidate();
    }

    public void showProgress() {
        // A running fill or fade is stopped first, and alpha goes back to 1 because a finished
        // fadeOut leaves it at 0.
        cancelLevelAnimation();
        setAlpha(1f);
        setVisibility(VISIBLE);
        if (progressDrawable != null) {
            progressDrawable.setVisible(true, true);
        }
        animateLevel(0, LOADING_LEVEL, LOADING_DURATION, false);
    }

    public void hideProgress() {
        cancelLevelAnimation();
        // Finishing starts from wherever loading got to; for example, level 6000 runs to 10000 in
        // 300 ms.
        int from = progressDrawable != null ? progressDrawable.getLevel() : 0;
        animateLevel(from, MAX_LEVEL, FINISH_DURATION, true);
    }

    private void animateLevel(int from, int to, long duration, final boolean hideAtEnd) {
        levelAnimator = ValueAnimator.ofInt(from, to);
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(animation -> {
            if (progressDrawable != null) {
                progressDrawable.setLevel((Integer) animation.getAnimatedValue());
            }
        });
        if (hideAtEnd) {
            // ValueAnimator calls onAnimationEnd after a cancel as well, so the flag keeps a
            // finish that showProgress cancelled from fading out the bar it has just shown.
            levelAnimator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        fadeOut();
                    }
                }
            });
        }
        levelAnimator.start();
    }

    private void fadeOut() {
        // The end action hides the bar and resets the level to 0, so the next showProgress starts
        // empty; it does not run when this fade is cancelled.
        animate().alpha(0f).setDuration(FINISH_DURATION).withEndAction(() -> {
            setVisibility(GONE);
            if (progressDrawable != null) {
                progressDrawable.setVisible(false, false);
                progressDrawable.setLevel(0);
            }
        }).start();
    }

    private void cancelLevelAnimation() {
        // Also stops a pending fadeOut, so its end action cannot hide a bar that is being shown
        // again.
        animate().cancel();
        if (levelAnimator != null) {
            levelAnimator.cancel();
            levelAnimator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (progressDrawable != null) {
            progressDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressDrawable != null) {
            progressDrawable.draw(canvas);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Lets invalidations that arrive through the drawable's callback redraw this view.
        return who == progressDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops both animators so they no longer update a view that has left the window.
        cancelLevelAnimation();
        if (progressDrawable != null) {
            progressDrawable.setVisible(false, false);
        }
        super.onDetachedFromWindow();
    }
}
