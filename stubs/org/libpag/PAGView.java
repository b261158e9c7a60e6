/*
 * Stand-in for libpag's PAGView (the PAG animation renderer, native, not served). Nothing is
 * decoded or drawn: play() reports the animation started to the listeners on the main thread and,
 * after a nominal running time of NOMINAL_DURATION_US (or the time set by the repeat count; 0
 * repeats means "until stopped"), reports it ended. stop() ends at once, reporting a cancel.
 * duration() is in microseconds, as PAG gives it.
 */
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {

    public static final long NOMINAL_DURATION_US = 3_000_000L;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endOfAnimation = this::finish;
    private String path;
    private int repeatCount = 1;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public boolean setPath(String path) {
        this.path = path;
        return path != null && !path.isEmpty();
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public long duration() {
        return path == null || path.isEmpty() ? 0L : NOMINAL_DURATION_US;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        handler.post(() -> {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationStart(this);
            }
            if (repeatCount > 0) {
                handler.postDelayed(endOfAnimation, duration() / 1000L * repeatCount);
            }
        });
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacksAndMessages(null);
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    private void finish() {
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    }
}
