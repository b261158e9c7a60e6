/*
 * Full-screen overlay (game resource loading progress) that swallows every touch while it is
 * shown, so nothing underneath can be clicked until it is hidden again.
 */
package com.obbevo.lorrerix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnClickFrameLayout extends FrameLayout {

    public UnClickFrameLayout(Context context) {
        super(context);
    }

    public UnClickFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // consumed here, never passed to the views below
        return true;
    }
}
