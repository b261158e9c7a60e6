/*
 * A CountDownTimer that counts down in whole seconds and forwards each tick and the finish to a
 * TickListener.
 */
package app.drawable;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

/**
 * CountDownTimer with tick listener
 *
 */
public class CountDownTickTimer extends CountDownTimer
{
    private static final long INTERVAL_MS = 1000;

    private final TickListener listener;

    /**
     * Ctor
     */
    public CountDownTickTimer(long seconds, TickListener listener) {
        // seconds is converted to milliseconds, so 60 becomes a 60000 ms countdown ticking every
        // 1000 ms.
        super(seconds * INTERVAL_MS, INTERVAL_MS);
        WeakReference<TickListener> ref = new WeakReference<>(listener);
        this.listener = ref.get();
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so a tick at 4999 ms remaining reports 4.
        final long seconds = millisUntilFinished / INTERVAL_MS;
        listener.onTick2(seconds);
    }

    public interface TickListener
    {
        void onTick2(long seconds);

        void onFinish();
    }
}
