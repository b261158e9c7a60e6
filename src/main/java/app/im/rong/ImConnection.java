/*
 * One connection to the IM cloud as IMSocketImpl uses it: send a message body to a target of a
 * conversation type ("private", "group", "chatroom"), disconnect (notifications keep coming) or
 * sign out (nothing more arrives).
 */
package app.im.rong;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import im.callback.SendMessageCallback;

public interface ImConnection {
    void sendMessage(String targetId, String conversationType, BaseMsg.MsgBody msgBody, UserInfo userInfo,
                     SendMessageCallback sendMessageCallback);

    void disconnect();

    void signOut();
}
