/*
 * Makes sure the IM cloud is logged in: checkLogin does nothing but report success while the
 * client is connected or connecting, and otherwise starts ImHelper's login (saved IM token, or a
 * new one from the backend). Kotlin-style access: ImLoginManager.Companion.getInstance().
 */
package app.modules.common.connect;

import androidx.annotation.Nullable;

import app.im.ImHelper;
import app.im.RoomCallback;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;

public final class ImLoginManager {
    public static final Companion Companion = new Companion();
    private static volatile ImLoginManager instance;

    private ImLoginManager() {
    }

    public final void checkLogin(@Nullable RoomCallback callback) {
        IRongCoreListener.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
                || status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        ImHelper.Companion.getInstance().login(callback);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ImLoginManager getInstance() {
            if (instance == null) {
                synchronized (ImLoginManager.class) {
                    if (instance == null) {
                        instance = new ImLoginManager();
                    }
                }
            }
            return instance;
        }
    }
}
