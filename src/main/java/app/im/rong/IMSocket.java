/*
 * The IM service the app talks to (IMSocketImpl): set-up, connect/disconnect/sign-out, chat-room
 * join and quit, and sending a message body to a chat room, group or private target.
 */
package app.im.rong;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import im.callback.ResultCallback;
import im.callback.SendMessageCallback;

public interface IMSocket {
    void init();

    void connect(ResultCallback resultCallback);

    void disconnect();

    /** Ends the IM login for good: no more messages or notifications. */
    void signOut();

    void joinChatRoom(boolean isRoomExist, String roomId, ResultCallback resultCallback);

    void quitChatRoom(String roomId, ResultCallback resultCallback);

    void sendChatRoomMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback);

    void sendGroupMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback);

    void sendPrivateMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback);
}
