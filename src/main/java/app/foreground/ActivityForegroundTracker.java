/*
 * Counts started minus stopped activities from lifecycle callbacks and tells registered listeners
 * when that count goes from zero to one (foreground) or back to zero (background). The same
 * callbacks maintain a cold-start flag. The flag is true at first and after every full stop. It
 * becomes false when markWarmStart is called, or when the first activity starts again within 200
 * ms of the last full stop. Callbacks come from the Application registration made in the
 * constructor, so only activity starts and stops after construction are counted.
 */
package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "SplashWakeBoss";

    public interface ForegroundListener {
        void onForeground(Activity activity);
        void onBackground(Activity activity);
    }

    /**
     * Started minus stopped activities; zero means no activity is started.
     */
    private int activityCount;
    /**
     * This is the cold-start flag returned by isColdStart, not a record of whether an activity is
     * visible.
     */
    private boolean foreground = true;
    /**
     * Wall-clock time of the last drop to zero started activities. It stays 0 until then, so the
     * first start always sees a huge delta and leaves the flag true.
     */
    private long lastStopTime = 0;
    /**
     * Copy-on-write, so listeners may be added or removed while a notification loop runs; each
     * loop iterates over a snapshot.
     */
    private CopyOnWriteArrayList<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

    public ActivityForegroundTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public static boolean isKeyguardLocked(Context context) {
        try {
            KeyguardManager keyguardManager =
                    (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return keyguardManager.inKeyguardRestrictedInputMode();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure, including a null service, is reported as locked.
            return true;
        }
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void markWarmStart() {
        foreground = false;
    }

    /**
     * Example: last full stop at 10000 ms and a query at 10150 ms gives a delta of 150, which is
     * under 200, so false is returned. The flag stays cleared until the next full stop re-arms it.
     */
    public boolean isColdStart(boolean warmRestartOnBackgroundOnly) {
        if (warmRestartOnBackgroundOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            long now = System.currentTimeMillis();
            long delta = now - lastStopTime;
            if (delta < 200) {
                // restarted shortly after the last activity was stopped
                foreground = false;
            }
        }
        return foreground;
    }

    public boolean hasStartedActivity() {
        return activityCount > 0;
    }

    public boolean isBackground() {
        return activityCount == 0;
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    /**
     * Callbacks for activity lifecycle
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // not interested for now
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1) {
            long now = System.currentTimeMillis();
            long delta = now - lastStopTime;
            // Example: a stop at 5000 ms and a restart at 5120 ms gives 120, which is under 200,
            // so this start is treated as warm.
            if (delta < 200) {
                // restarted shortly after the last activity was stopped
                foreground = false;
            }
            for (ForegroundListener listener : listeners) {
                try {
                    // A listener's exception is printed and swallowed, so one failing listener
                    // does not stop the rest from being told.
                    listener.onForeground(activity);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // not interested for now
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // not interested for now
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            lastStopTime = System.currentTimeMillis();
            // Every full stop re-arms the cold-start flag, so a later start counts as cold unless
            // it comes within 200 ms.
            foreground = true;
            for (ForegroundListener listener : listeners) {
                try {
                    listener.onBackground(activity);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // not interested for now
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // not interested for now
    }
}
