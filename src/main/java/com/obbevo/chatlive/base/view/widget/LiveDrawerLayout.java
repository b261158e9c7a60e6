/*
 * Outer layer of the live room that watches for a right-to-left swipe across the screen and then
 * calls the RightToLeftCallBack (the room opens its recommendation list there). Swipes that start
 * on the mic view (the link-mic row given to setMicView) are left to that view. Touches are only
 * watched, never taken, so the children behave as usual.
 */
package com.obbevo.chatlive.base.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class LiveDrawerLayout extends FrameLayout {

    public interface RightToLeftCallBack {
        void onRightToLeft();
    }

    @Nullable
    private RightToLeftCallBack rightToLeftCallBack;
    @Nullable
    private View micView;
    private float downX;
    private float downY;
    private boolean ignoreGesture;
    private final float minSwipe;

    public LiveDrawerLayout(Context context) {
        this(context, null);
    }

    public LiveDrawerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A swipe must cover at least 80dp to count.
        minSwipe = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setRightToLeftCallBack(@Nullable RightToLeftCallBack callBack) {
        this.rightToLeftCallBack = callBack;
    }

    public void setMicView(@Nullable LinearLayout micView) {
        this.micView = micView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                ignoreGesture = isOnMicView(ev);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!ignoreGesture && dx < -minSwipe && Math.abs(dx) > Math.abs(dy) * 2
                        && rightToLeftCallBack != null) {
                    rightToLeftCallBack.onRightToLeft();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isOnMicView(MotionEvent ev) {
        if (micView == null || micView.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        micView.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
