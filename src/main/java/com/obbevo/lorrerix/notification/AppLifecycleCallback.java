/*
 * Registered by DirectApp for every activity. It counts started activities; when the app comes
 * back to the foreground with a logged-in user, it checks the IM login again so a connection lost
 * in the background is restored.
 */
package com.obbevo.lorrerix.notification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.databus.UserSession;
import app.modules.common.connect.ImLoginManager;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private int startedCount;
    private boolean wasInBackground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && wasInBackground) {
            wasInBackground = false;
            if (UserSession.getInstance().isLoggedIn()) {
                ImLoginManager.Companion.getInstance().checkLogin(null);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
