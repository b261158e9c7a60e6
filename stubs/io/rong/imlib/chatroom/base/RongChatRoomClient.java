/*
 * Stand-in for the RongCloud chat-room client: keeps the set of joined room ids in memory. Joining
 * needs a CONNECTED client (else error 30001); quitting always succeeds. Callbacks come on the main
 * thread.
 */
package io.rong.imlib.chatroom.base;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private final Set<String> joinedRooms = new CopyOnWriteArraySet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RongChatRoomClient getInstance() {
        return INSTANCE;
    }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        join(roomId, callback);
    }

    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.OperationCallback callback) {
        join(roomId, callback);
    }

    public void quitChatRoom(String roomId, final IRongCoreCallback.OperationCallback callback) {
        joinedRooms.remove(roomId);
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    private void join(String roomId, final IRongCoreCallback.OperationCallback callback) {
        final boolean connected = RongIMClient.getInstance().getCurrentConnectionStatus()
                == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (connected && roomId != null) {
            joinedRooms.add(roomId);
        }
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (connected) {
                callback.onSuccess();
            } else {
                callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
            }
        });
    }
}
