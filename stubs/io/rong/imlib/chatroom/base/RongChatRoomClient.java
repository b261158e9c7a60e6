/*
 * Part of the RongCloud IM SDK replacement: the chat-room client. Joining tells the backend
 * replacement (/rc/chatroom/join), which from then on relays the room's messages to this user;
 * quitting (/rc/chatroom/quit) stops that. Joining needs a CONNECTED client (else error 30001).
 * Callbacks come on the main thread.
 */
package io.rong.imlib.chatroom.base;

import com.google.gson.JsonObject;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;

public class RongChatRoomClient {
    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();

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
        RongCoreClient.roomCall("/rc/chatroom/quit", roomId, callback);
    }

    private void join(String roomId, final IRongCoreCallback.OperationCallback callback) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus()
                != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                RongCoreClient.roomFailed(callback);
            }
            return;
        }
        RongCoreClient.roomCall("/rc/chatroom/join", roomId, callback);
    }
}
