/*
 * ViewPager whose swiping can be switched off (canScroll = false); pages can still be changed
 * from code.
 */
package com.obbevo.lorrerix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CommonViewPager extends ViewPager {

    /**
     * True by default, so the pager behaves like a plain ViewPager until this is switched off.
     */
    private boolean canScroll = true;

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the page's own children, so they still scroll and
        // take taps.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false drops the swipe gesture. setCurrentItem does not pass through these
        // methods, so paging from code still works.
        return canScroll && super.onTouchEvent(ev);
    }
}
