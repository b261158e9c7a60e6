/*
 * ViewPager that pages vertically: swipes up and down turn pages (touch coordinates are swapped
 * before ViewPager sees them, and each page is shifted so it slides vertically). setCanSwipe
 * turns swiping off and on (e.g. while a game is shown). A Helper set with setHelper hears
 * onEdgeReached when the user swipes past the first or last page.
 */
package com.obbevo.chatlive.live.view.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public interface Helper {
        void onEdgeReached();
    }

    private boolean canSwipe = true;
    @Nullable
    private Helper helper;
    private float downY;

    public VerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    public void setHelper(@Nullable Helper helper) {
        this.helper = helper;
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            checkEdge(ev.getY() - downY);
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /** dy below 0 is a swipe up (towards the next page). */
    private void checkEdge(float dy) {
        PagerAdapter adapter = getAdapter();
        if (helper == null || adapter == null) {
            return;
        }
        int current = getCurrentItem();
        boolean pastLast = dy < 0 && current >= adapter.getCount() - 1;
        boolean pastFirst = dy > 0 && current == 0;
        if (pastLast || pastFirst) {
            helper.onEdgeReached();
        }
    }

    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Undo the horizontal slide and slide by the same amount vertically.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        }
    }
}
