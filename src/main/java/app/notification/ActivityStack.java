/*
 * Which activities are open: currentActivity is the top one (from utilcode ActivityUtils), and
 * the scene map holds the screens that show in-app live-start alerts, keyed by the scene code the
 * server lists in LiveStartMsg.sceneList. A screen puts itself into getSceneActivityMap() under
 * its scene code; finished or destroyed activities are dropped whenever the map is read.
 */
package app.notification;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ActivityStack {
    private static volatile ActivityStack instance;

    private final Map<Integer, Activity> sceneActivityMap = new ConcurrentHashMap<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public Map<Integer, Activity> getSceneActivityMap() {
        Iterator<Map.Entry<Integer, Activity>> it = sceneActivityMap.entrySet().iterator();
        while (it.hasNext()) {
            Activity activity = it.next().getValue();
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
        return sceneActivityMap;
    }
}
