/*
 * Marks a text range drawn in one fixed color and reports taps to a listener, passing the span
 * itself so a shared listener can tell spans apart.
 */
package app.widget2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 可点击 的Span
 */
public class ClickSpan extends ClickableSpan
{

    public int color;

    public OnSpanClickListener listener;

    public ClickSpan(int color)
    {
        super();
        this.color = color;
    }

    public void setListener(OnSpanClickListener spanClick)
    {
        this.listener = spanClick;
    }

    public ClickSpan(int color,OnSpanClickListener mSpanClick)
    {
        listener = mSpanClick;
        this.color = color;
    }

    /**
     * Taps are ignored until a listener is supplied through the two-argument constructor or
     * setListener.
     */
    public void onClick(@NonNull android.view.View view)
    {
        if(listener != null)
        {
            listener.onSpanClick(this);
        }
    }

    /**
     * The base method is not called, so the platform's link color and underline are never applied;
     * only this color is.
     */
    public void updateDrawState(@NonNull TextPaint ds)
    {
        ds.setAntiAlias(true);
        ds.setColor(color);
    }

    public interface OnSpanClickListener
    {
        void onSpanClick(ClickSpan clickSpan);
    }
}
