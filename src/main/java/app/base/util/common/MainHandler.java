/*
 * One Handler on the main looper, made on first use and shared by every caller that needs to post
 * work to the UI thread (getHandler, or get for callers that name it so).
 */
package app.base.util.common;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    private static volatile Handler handler;

    private MainHandler() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }

    public static Handler get() {
        return getHandler();
    }
}
