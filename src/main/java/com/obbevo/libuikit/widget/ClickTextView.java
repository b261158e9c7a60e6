/*
 * TextView used as a tappable label in list items: it is clickable and focusable from the start
 * and dims itself while pressed, so a tap gives visible feedback without a background selector.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ClickTextView extends AppCompatTextView {
    private static final float PRESSED_ALPHA = 0.6f;

    public ClickTextView(Context context) {
        this(context, null);
    }

    public ClickTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? PRESSED_ALPHA : 1f);
    }
}
