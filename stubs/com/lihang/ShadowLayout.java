/*
 * Replacement for lihangleo2's ShadowLayout (com.github.lihangleo2:ShadowLayout, not served by any
 * Maven registry here): a FrameLayout container. The shadow, corner and selector drawing of the
 * original is left out; children, clicks, selection and visibility behave as in any FrameLayout.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fill colour of the layout. The original paints its rounded shadow shape with it; here it
     * tints the background drawable when it is a shape, otherwise it becomes a plain colour.
     */
    public void setLayoutBackground(int color) {
        android.graphics.drawable.Drawable background = getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background.mutate()).setColor(color);
        } else {
            setBackgroundColor(color);
        }
    }
}
