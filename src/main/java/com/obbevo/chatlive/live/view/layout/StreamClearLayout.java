/*
 * Clear-screen layer of a live room: a horizontal swipe slides the room's controls (the view given
 * to setScrollView) out to the right (left-to-right swipe) or back in (right-to-left swipe).
 * Each change is reported to the HideListener with true when the controls are hidden and false
 * when they are shown again. Vertical moves are left to the views underneath (e.g. the pager).
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StreamClearLayout extends FrameLayout {

    public interface HideListener {
        void onHide(boolean hidden);
    }

    private static final long SLIDE_DURATION = 250L;

    @Nullable
    private View scrollView;
    @Nullable
    private HideListener hideListener;
    private boolean hidden;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public StreamClearLayout(Context context) {
        this(context, null);
    }

    public StreamClearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollView(@Nullable View scrollView) {
        this.scrollView = scrollView;
    }

    public void setHideListener(@Nullable HideListener hideListener) {
        this.hideListener = hideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a clearly horizontal move is taken; vertical ones stay with the children.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setControlsHidden(dx > 0);
            }
            dragging = false;
            return true;
        }
        return dragging;
    }

    private void setControlsHidden(boolean hide) {
        if (hide == hidden || scrollView == null) {
            return;
        }
        hidden = hide;
        scrollView.animate().translationX(hide ? getWidth() : 0f).setDuration(SLIDE_DURATION).start();
        if (hideListener != null) {
            hideListener.onHide(hide);
        }
    }
}
