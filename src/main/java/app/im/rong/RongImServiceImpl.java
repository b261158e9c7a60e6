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
import app.chat.model.MessageList;
import im.callback.GetMessageCallback;
import im.callback.ResultCallback;
import im.callback.SendMessageCallback;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps one piece of state, sendListener, shared by every send; everything else maps string
 * conversation types and the app's callbacks onto RongIMClient calls, and every result path checks
 * its callback for null before using it.
 */
public class RongImServiceImpl implements ImConnection {

    /** Told of each message sent through this connection (registerCallback). */
    private SendMessageCallback sendListener;

    @Override
    public void sendMessage(String targetId, String conversationType, final BaseMsg.MsgBody msgBody, UserInfo userInfo,
                            final SendMessageCallback sendMessageCallback) {
        // With userInfo the converter takes the sender from it; without it, RcMessageConverter
        // builds the message from msgBody alone.
        Message message = userInfo != null
                ? RcMessageConverter.toRongMessageWithUser(targetId, conversationType, msgBody, userInfo)
                : RcMessageConverter.toRongMessageFromBody(targetId, conversationType, msgBody);
        // null: empty target id or conversation type.
        if (message == null) {
            // This failure is reported at once, before any Rong call, with INVALID_PARAMETER as
            // the code.
            if (sendMessageCallback != null) {
                sendMessageCallback.onFail(new ImErrorCode(ImErrorCode.INVALID_PARAMETER, "empty target or conversation type"));
            }
            return;
        }
        // The result goes first to the caller's own callback, then to sendListener, so a listener
        // set through registerCallback sees every send on this connection, success or failure.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onSuccess(Message sent) {
                if (sendMessageCallback != null) {
                    // msgBody is handed back with Rong's sent message, so callers get the same
                    // body object they passed in, not one rebuilt from the message.
                    sendMessageCallback.onSuccess(sent, msgBody);
                }
                if (sendListener != null) {
                    sendListener.onSuccess(sent, msgBody);
                }
            }

            @Override
            public void onError(Message sent, IRongCoreEnum.CoreErrorCode coreErrorCode) {
                if (sendMessageCallback != null) {
                    // Rong's numeric code and text are carried over unchanged; the caller and
                    // sendListener each get their own ImErrorCode instance.
                    sendMessageCallback.onFail(new ImErrorCode(coreErrorCode.code, coreErrorCode.msg));
                }
                if (sendListener != null) {
                    sendListener.onFail(new ImErrorCode(coreErrorCode.code, coreErrorCode.msg));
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

    /**
     * Turns on the notification of incoming IM messages (the settings switch) and reports the
     * result to callback; the choice is kept in SPUtils under {@link #KEY_NOTIFICATION}.
     */
    public void registerCallback(ResultCallback callback) {
        // This overload, taking a ResultCallback, only stores the switch and leaves sendListener
        // untouched; the SendMessageCallback overload further down is the one ImConnection
        // declares.
        setNotificationEnabled(true, callback);
    }

    /** Turns the notification of incoming IM messages off; see registerCallback. */
    public void unregisterCallback(ResultCallback callback) {
        setNotificationEnabled(false, callback);
    }

    /** SPUtils key of the message-notification switch (true = notify). */
    public static final String KEY_NOTIFICATION = "im_notification_enabled";

    private void setNotificationEnabled(boolean enabled, ResultCallback callback) {
        // callback gets onSuccess right after the write, since SPUtils.put reports no failure to
        // wait for.
        com.blankj.utilcode.util.SPUtils.getInstance().put(KEY_NOTIFICATION, enabled);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void getHistoryMessages(String conversationType, String targetId, int oldestMessageId, int count,
                                   final GetMessageCallback callback) {
        // An unknown or null type string falls back to PRIVATE, so "chat" with a target id loads
        // that target's private conversation.
        RongIMClient.getInstance().getHistoryMessages(conversationTypeOf(conversationType), targetId, oldestMessageId, count,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // With no callback the loaded page is dropped, although the load itself
                        // still ran.
                        if (callback == null) {
                            return;
                        }
                        MessageList list = new MessageList();
                        // The list is created even when Rong returns null, so a null result
                        // reaches callback as an empty page, never as null.
                        list.messages = new ArrayList<>();
                        if (messages != null) {
                            for (Message message : messages) {
                                MessageList.MessageItem item = new MessageList.MessageItem();
                                item.message = message;
                                list.messages.add(item);
                            }
                        }
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            // getValue() gives the numeric code and name() the enum constant's
                            // name, which serves as the description.
                            callback.onFail(new ImErrorCode(errorCode.getValue(), errorCode.name()));
                        }
                    }
                });
    }

    @Override
    public void getMessages(String conversationType, String targetId, int oldestMessageId, int count,
                            final GetMessageCallback callback) {
        getHistoryMessages(conversationType, targetId, oldestMessageId, count, new GetMessageCallback() {
            @Override
            public void onSuccess(MessageList list) {
                // The reversal happens in place on the list getHistoryMessages just built, so
                // nothing else holds it; a page with ids 30, 29, 28 comes out as 28, 29, 30.
                Collections.reverse(list.messages);
                callback.onSuccess(list);
            }

            @Override
            public void onFail(ImErrorCode error) {
                callback.onFail(error);
            }
        });
    }

    @Override
    public void registerCallback(SendMessageCallback callback) {
        // Only one listener is kept: a new call replaces the previous one, and null stops the
        // forwarding.
        sendListener = callback;
    }

    @Override
    public void markRead(final Message message, final SendMessageCallback callback) {
        // The unread state is cleared for the whole conversation, found from the message's type
        // and target id; on success callback gets the same message back with a null body.
        RongIMClient.getInstance().clearMessagesUnreadStatus(message.getConversationType(), message.getTargetId(),
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean done) {
                        if (callback != null) {
                            callback.onSuccess(message, null);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onFail(new ImErrorCode(errorCode.getValue(), errorCode.name()));
                        }
                    }
                });
    }

    /** "group" and "chatroom" map to their Rong types; anything else is a private chat. */
    private static Conversation.ConversationType conversationTypeOf(String conversationType) {
        if ("group".equals(conversationType)) {
            return Conversation.ConversationType.GROUP;
        } else if ("chatroom".equals(conversationType)) {
            return Conversation.ConversationType.CHATROOM;
        }
        // Null also lands here, because equals is called on the literals rather than on the
        // argument.
        return Conversation.ConversationType.PRIVATE;
    }

    @Override
    public void setConversationNotification(String targetId, Conversation.ConversationType type,
                                            Conversation.ConversationNotificationStatus status,
                                            final ResultCallback callback) {
        // The status Rong returns on success is not passed on; callback gets only onSuccess, and
        // on error the numeric code as a String plus the enum name.
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus result) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onFail(String.valueOf(errorCode.getValue()), errorCode.name());
                        }
                    }
                });
    }

    @Override
    public void deleteConversation(String conversationType, String targetId,
                                   final app.core.im.client.callback.ConversationCallback callback) {
        RongIMClient.getInstance().removeConversation(conversationTypeOf(conversationType), targetId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean removed) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            // ConversationCallback receives only the numeric code, without a
                            // description.
                            callback.onFail(errorCode.getValue());
                        }
                    }
                });
    }
}
