/*
 * ImConnection on top of the RongCloud client. sendMessage wraps the body into a Rong message
 * through RcMessageConverter (sender taken from userInfo, or from the body when userInfo is null)
 * and reports the sent message with the same body, or an ImErrorCode carrying Rong's code and
 * message. disconnect and signOut map to RongIMClient disconnect and logout.
 */
package app.im.rong;

import com.obbevo.chatlive.biz2.model.im.ImErrorCode;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import app.chat.message.convert.RcMessageConverter;
import im.callback.SendMessageCallback;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class RongImServiceImpl implements ImConnection {

    @Override
    public void sendMessage(String targetId, String conversationType, final BaseMsg.MsgBody msgBody, UserInfo userInfo,
                            final SendMessageCallback sendMessageCallback) {
        Message message = userInfo != null
                ? RcMessageConverter.toRongMessageWithUser(targetId, conversationType, msgBody, userInfo)
                : RcMessageConverter.toRongMessageFromBody(targetId, conversationType, msgBody);
        // null: empty target id or conversation type.
        if (message == null) {
            if (sendMessageCallback != null) {
                sendMessageCallback.onFail(new ImErrorCode(ImErrorCode.INVALID_PARAMETER, "empty target or conversation type"));
            }
            return;
        }
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onSuccess(Message sent) {
                if (sendMessageCallback != null) {
                    sendMessageCallback.onSuccess(sent, msgBody);
                }
            }

            @Override
            public void onError(Message sent, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (sendMessageCallback != null) {
                    sendMessageCallback.onFail(new ImErrorCode(coreErrorCode.code, coreErrorCode.msg));
                }
            }
        });
    }

    @Override
    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    @Override
    public void signOut() {
        RongIMClient.getInstance().logout();
    }
}
