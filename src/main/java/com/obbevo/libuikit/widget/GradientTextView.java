/*
 * TextView whose text is painted with a left-to-right linear gradient between two colours
 * (given as colour resources through setGradientColors); refreshGradient fits it to a new size.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class GradientTextView extends AppCompatTextView {

    private int startColor;
    private int endColor;
    private boolean hasGradient;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Paints the text from startColorRes (left) to endColorRes (right). */
    public void setGradientColors(@ColorRes int startColorRes, @ColorRes int endColorRes) {
        startColor = ContextCompat.getColor(getContext(), startColorRes);
        endColor = ContextCompat.getColor(getContext(), endColorRes);
        hasGradient = true;
        applyShader(getWidth());
        invalidate();
    }

    /** Works the gradient out again for the current size, e.g. after the text size changed. */
    public void refreshGradient() {
        applyShader(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShader(w);
    }

    private void applyShader(int width) {
        if (!hasGradient || width <= 0) {
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor,
                Shader.TileMode.CLAMP));
    }
}
