/*
 * A ScrollView whose scrolling can be switched off, and it starts switched off.
 * setScrollingEnabled flips one flag that both touch handlers read, so the view neither steals
 * drags from its children nor starts its own gestures while the flag is false.
 */
package app.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可锁定滚动的ScrollView
 */

public class LockableScrollView extends ScrollView {
    private boolean scrollingEnabled = false;

    public LockableScrollView(Context context) {
        this(context, null);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, this always returns false, so drags pass through to child views.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are not scrolling
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false for ACTION_DOWN means this view does not claim the gesture, so the
            // rest of that gesture is normally not delivered here.
            return scrollingEnabled && super.onTouchEvent(ev);
        } else {
            // Other actions go straight to the ScrollView, whatever the flag says.
            return super.onTouchEvent(ev);
        }
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}
