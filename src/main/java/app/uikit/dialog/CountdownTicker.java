/*
 * Counts down whole seconds on the main thread and calls the listener once per tick with the
 * remaining count and a finished flag. Ticks are posted on the target view when one is given, and
 * otherwise on a Handler bound to the main looper. When the view detaches from its window, the
 * count ends with a finished tick. The finished field guards both dispatch and run, so once a
 * finished tick is delivered, no later callback or reschedule happens until start resets it.
 */
package app.uikit.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class CountdownTicker implements Runnable, View.OnAttachStateChangeListener {

    public interface TickListener {
        void onTick(long remaining, boolean finished);
    }
    private Handler handler;
    private View targetView;
    private long remaining;
    private TickListener listener;

    private boolean finished = false;

    public CountdownTicker() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * After a finished tick has gone out, every later call is dropped, so each countdown ends with
     * at most one finished notification.
     */
    private void dispatch(boolean finished) {
        if (this.finished) {
            return;
        }

        this.finished = finished;

        if (listener != null) {
            listener.onTick(remaining, finished);
        }
    }

    /**
     * Restarting on the same view only resets the count and the listener and reschedules, and the
     * old listener gets no closing tick. A different view, or null, first sends the previous
     * listener a finished tick, unless it already got one. For example, after start(v, 5, l),
     * l.onTick(4, false) arrives one second later.
     */
    public void start(View view, long seconds, TickListener listener) {
        if (targetView != null) {
            if (targetView == view) {
                this.remaining = seconds;
                this.listener = listener;
                this.finished = false;

                view.removeOnAttachStateChangeListener(this);
                view.addOnAttachStateChangeListener(this);
                view.removeCallbacks(this);
                view.postDelayed(this, 1000L);
                return;
            }

            targetView.removeOnAttachStateChangeListener(this);
            targetView.removeCallbacks(this);
        }

        this.handler.removeCallbacks(this);
        // Runs before listener and remaining are replaced, so the outgoing listener receives its
        // own last count.
        dispatch(true);
        this.remaining = seconds;
        this.listener = listener;
        this.targetView = view;
        this.finished = false;

        if (view != null) {
            view.removeCallbacks(this);
            view.postDelayed(this, 1000L);
            view.addOnAttachStateChangeListener(this);
        } else {
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, 1000L);
        }
    }

    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Sends the finished tick. Any callback still pending on the view then returns early in run,
     * because finished is now true.
     */
    public void onViewDetachedFromWindow(View v) {
        targetView.removeOnAttachStateChangeListener(this);
        dispatch(true);
    }


    @Override
    public void run() {
        if (finished) {
            return ;
        }

        // The clamp means a start with 0 seconds ticks once: after one second, remaining goes from
        // 0 to -1, is set back to 0, and dispatch(true) fires.
        remaining -= 1L;
        if (remaining < 0) {
            remaining = 0L;
        }

        dispatch(remaining <= 0);

        // dispatch above has just updated finished, so the tick that reaches 0 stops the chain of
        // posts.
        if (!finished) {
            if (targetView != null) {
                targetView.removeCallbacks(this);
                targetView.postDelayed(this, 1000L);
            } else {
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000L);
            }
        }
    }
}
