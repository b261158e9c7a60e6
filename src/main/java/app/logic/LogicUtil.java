/*
 * App-level actions shared by screens: the launch event after the start screen, and the forced
 * way out of a session (toast the reason, clear the stored user and go to the login screen).
 */
package app.logic;

import app.drawable.ToastUtils2;
import app.room.sytato.RoomStateStore;
import app.statistics.FirebaseStatistics;

public final class LogicUtil {
    public static final LogicUtil INSTANCE = new LogicUtil();

    private LogicUtil() {
    }

    public void onEvent() {
        FirebaseStatistics.onEvent("app_launch");
    }

    public void clearAndToLogin(String msg) {
        if (msg != null) {
            ToastUtils2.showToast(msg);
        }
        RoomStateStore.getInstance().clearAll();
    }
}
