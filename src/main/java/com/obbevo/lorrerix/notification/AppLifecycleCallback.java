/*
 * Registered by DirectApp for every activity. The first activity created sets up the
 * ActivityForegroundTracker; when the app comes back to the foreground (a cold return, not an
 * activity restarted within moments of the last stop) with a logged-in user, it checks the IM
 * login again so a connection lost in the background is restored.
 */
package com.obbevo.lorrerix.notification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.databus.UserSession;
import app.foreground.ActivityForegroundTracker;
import app.modules.common.connect.ImLoginManager;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks, ActivityForegroundTracker.ForegroundListener {
    private ActivityForegroundTracker tracker;
    private boolean wasInBackground;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (tracker == null) {
            tracker = new ActivityForegroundTracker(activity.getApplication());
            tracker.addListener(this);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        if (wasInBackground && tracker.isColdStart(true) && UserSession.getInstance().isLoggedIn()) {
            ImLoginManager.Companion.getInstance().checkLogin(null);
        }
        wasInBackground = false;
    }

    @Override
    public void onBackground(Activity activity) {
        wasInBackground = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
