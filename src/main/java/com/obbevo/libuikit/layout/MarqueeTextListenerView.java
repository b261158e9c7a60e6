/*
 * Single-line TextView that runs its text once as a marquee and reports the scrolling state:
 * STATE_IDLE (0) when not scrolling or finished, STATE_SCROLLING (1) while the text moves.
 * setMarqueeEnable(true) starts the run if the text is wider than the view; otherwise the state
 * stays idle. The listener hears every state change, so a caller can hide the view once the run
 * ends.
 */
package com.obbevo.libuikit.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextListenerView extends AppCompatTextView {
    public static final byte STATE_IDLE = 0;
    public static final byte STATE_SCROLLING = 1;
    /** Platform marquee speed, in dp per second. */
    private static final float MARQUEE_DP_PER_SECOND = 30f;
    /** Platform wait before a marquee starts to move, in milliseconds. */
    private static final long MARQUEE_START_DELAY_MS = 1200;

    public interface OnScrollingStateChangedListener {
        void onScrollingStateChanged(byte state);
    }

    private OnScrollingStateChangedListener listener;
    private byte state = STATE_IDLE;
    private final Runnable finishRun = () -> {
        setSelected(false);
        setState(STATE_IDLE);
    };

    public MarqueeTextListenerView(Context context) {
        this(context, null);
    }

    public MarqueeTextListenerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(1);
    }

    public void setOnScrollingStateChangedListener(OnScrollingStateChangedListener listener) {
        this.listener = listener;
    }

    public byte getState() {
        return state;
    }

    /** Starts (true) or stops (false) the one-time marquee run. */
    public void setMarqueeEnable(boolean enable) {
        removeCallbacks(finishRun);
        int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        float textWidth = getPaint().measureText(getText() == null ? "" : getText().toString());
        if (!enable || available <= 0 || textWidth <= available) {
            setSelected(false);
            setState(STATE_IDLE);
            return;
        }
        setSelected(true);
        setState(STATE_SCROLLING);
        float pxPerSecond = MARQUEE_DP_PER_SECOND * getResources().getDisplayMetrics().density;
        long durationMs = (long) ((textWidth + available) / pxPerSecond * 1000);
        postDelayed(finishRun, MARQUEE_START_DELAY_MS + durationMs);
    }

    private void setState(byte newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            listener.onScrollingStateChanged(newState);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRun);
        super.onDetachedFromWindow();
    }
}
