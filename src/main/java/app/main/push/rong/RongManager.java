/*
 * Keeps the application context for the RongCloud push side and follows the IM connection
 * status, logging each change (the push config itself is set by DirectApp before init).
 */
package app.main.push.rong;

import android.content.Context;

import app.logging.file.LogUtils;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;

public final class RongManager {
    private static final String TAG = "RongManager";
    private static volatile RongManager instance;

    private Context context;
    private final IRongCoreListener.ConnectionStatusListener statusListener =
            status -> LogUtils.logDebug(TAG, "IM connection status: " + status);

    private RongManager() {
    }

    public static RongManager getInstance() {
        if (instance == null) {
            synchronized (RongManager.class) {
                if (instance == null) {
                    instance = new RongManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        RongCoreClient.removeConnectionStatusListener(statusListener);
        RongCoreClient.addConnectionStatusListener(statusListener);
    }

    public Context getContext() {
        return context;
    }
}
