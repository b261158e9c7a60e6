/*
 * Wraps the RTL-aware pager's touch handling so that paging can be switched off. An
 * IllegalArgumentException thrown by the superclass while it handles a touch is logged and treated
 * as an unhandled event rather than being allowed to propagate. Both touch entry points read the
 * same flag, which setScanScroll sets.
 */
package com.obbevo.libuikit.layout.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obbevo.libuikit.layout.rtlviewpager.RtlViewPager;

public class FixedViewPager extends RtlViewPager {
    private boolean scanScroll = true;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false the pager neither intercepts nor consumes touches, so the event
        // goes on to children or back to the parent as usual.
        if (scanScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scanScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;
    }

    /**
     * The flag starts as true and can be changed at any time; the change takes effect from the
     * next touch event.
     */
    public void setScanScroll(boolean isCanScroll) {
        scanScroll = isCanScroll;
    }
}
