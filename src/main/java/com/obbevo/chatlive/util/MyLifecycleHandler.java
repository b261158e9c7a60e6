/*
 * Tells its AppStateListeners when the app goes to the background or comes back to the
 * foreground, with the activity concerned. It follows utilcode's app status, registered once when
 * the handler is first used.
 */
package com.obbevo.chatlive.util;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance serves the whole process. The utilcode status listener is registered in the
 * constructor, so it is registered once, and every added AppStateListener hears each change.
 */
public final class MyLifecycleHandler {
    private static volatile MyLifecycleHandler instance;

    /**
     * A copy-on-write list lets the loops below walk a snapshot, so a listener can add or remove
     * listeners during a callback without a ConcurrentModificationException.
     */
    private final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    public interface AppStateListener {
        void onBackground(Activity activity);

        void onForeground(Activity activity);
    }

    private MyLifecycleHandler() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                for (AppStateListener listener : listeners) {
                    listener.onForeground(activity);
                }
            }

            @Override
            public void onBackground(Activity activity) {
                for (AppStateListener listener : listeners) {
                    listener.onBackground(activity);
                }
            }
        });
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the inner check stops two racing threads from registering twice.
     */
    public static MyLifecycleHandler getInstance() {
        if (instance == null) {
            synchronized (MyLifecycleHandler.class) {
                if (instance == null) {
                    instance = new MyLifecycleHandler();
                }
            }
        }
        return instance;
    }

    public void addListener(AppStateListener listener) {
        // Null and duplicate listeners are skipped, so each listener is called once per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(AppStateListener listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }
}
