/*
 * Drives a chat's message list and sending. It pages stored messages into messageList, marks the
 * newest loaded message as read, and reports the outcome of sends through sendResult and the
 * "sendMessageSuccess" event bus channel. Loading and read marking go through a messageManager
 * client created once per ViewModel, while sends go through IMSocketImpl. All send paths share the
 * sendCallback instance. Results are delivered with LiveData.setValue, so the IM callbacks are
 * expected on the main thread.
 */
package com.obbevo.libchat.conversation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.ImErrorCode;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import com.blankj.utilcode.util.GsonUtils;
import app.logging.file.LogUtils;
import app.event.SingleLiveEvent2;
import app.im.rong.ImConnection;
import im.callback.GetMessageCallback;
import im.callback.SendMessageCallback;
import app.chat.model.MessageList;
import chat.socket.IMSocketImpl;
import app.databus.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageListViewModel extends AndroidViewModel {

    private static final String TAG = "MessageListViewModel";
    /**
     * Page size handed to every getMessages call in loadMessages.
     */
    public int pageSize = 10;

    public MutableLiveData<MessageList> messageList = new MutableLiveData<>();

    public SingleLiveEvent2<Boolean> sendResult = new SingleLiveEvent2<>();

    private ImConnection messageManager = IMSocketImpl.getInstance().createClient();

    /**
     * -1 is the value deleteMessage treats as no message and returns on.
     */
    public int pendingMessageId = -1;

    /**
     * Shared by both send methods, so a send started from either one updates sendResult. On
     * success it also broadcasts the sent Message on the "sendMessageSuccess" channel.
     */
    public SendMessageCallback sendCallback = new SendMessageCallback() {
        @Override
        public void onFail(@NonNull ImErrorCode error) {
            sendResult.setNewValue(false);
            LogUtils.logDebug(TAG, "sendMessage onFail : " + error);
        }

        @Override
        public void onSuccess(@NonNull Message message, @Nullable BaseMsg.MsgBody msg) {
            LogUtils.logDebug(TAG, "sendNewMessage onSuccess " + GsonUtils.toJson(msg));
            // Clears the callback that registerListener installed on messageManager once a send
            // succeeds.
            messageManager.registerCallback(null);
            sendResult.setNewValue(true);
            EventBus.getInstance().with("sendMessageSuccess").setValue(message);
        }
    };

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    public void registerListener() {
        messageManager.registerCallback(new SendMessageCallback() {
            @Override
            public void onFail(@NonNull ImErrorCode error) {

            }

            @Override
            public void onSuccess(@NotNull Message message, @org.jetbrains.annotations.Nullable BaseMsg.MsgBody msg) {

            }
        });
    }

    /**
     * Deletion goes straight to RongIMClient rather than messageManager, one id at a time.
     */
    public void deleteMessage(int messageId) {
        if (messageId == -1) {
            return;
        }
        int[] messageIds = {messageId};
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // 删除消息成功
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // 删除消息失败
            }
        });
    }

    /**
     * oldestMessageId and pageSize are passed through unchanged to messageManager.
     * conversationType must be non-null because the success branch compares it.
     */
    public void loadMessages(String conversationType, String targetId, int oldestMessageId) {
        LogUtils.logDebug(TAG, "convertStationType : " + conversationType + " targetId : " + targetId + " oldestMessageId : " + oldestMessageId);
        messageManager.getMessages(conversationType, targetId, oldestMessageId, pageSize, new GetMessageCallback() {
            @Override
            public void onFail(@NonNull ImErrorCode error) {
                // A failure still posts an empty MessageList, so observers get a value on every
                // load and can end their loading state.
                MessageList messageListBean = new MessageList();
                messageList.setValue(messageListBean);
            }

            @Override
            public void onSuccess(@NonNull MessageList messageListBean) {
                LogUtils.logDebug(TAG, "messageListBean : " + GsonUtils.toJson(messageListBean));
                messageList.setValue(messageListBean);
                List<MessageList.MessageItem> list = messageListBean.getMessages();
                if (list == null || list.isEmpty()) {
                    return;
                }
                // 消息已读
                Message message = list.get(list.size() - 1).message;
                // The last item of the page is the one marked. Private chats mark it through
                // messageManager and announce "sendReadReceipt" right away without waiting for a
                // result. Groups send a read-receipt request whose result is only logged. Any
                // other type gets its page posted but nothing is marked.
                if (conversationType.equals("private")) {
                    messageManager.markRead(message, null);
                    EventBus.getInstance().with("sendReadReceipt").setValue(true);
                } else if (conversationType.equals("group")) {
                    RongIMClient.getInstance().sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.logDebug(TAG, "sendReadReceipt success message :" + GsonUtils.toJson(message));
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode code) {
                            LogUtils.logDebug(TAG, "sendReadReceipt error message :" + code.code + " " + code.msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a new client for each send instead of reusing messageManager; the result arrives
     * through sendCallback.
     */
    public void sendMessage(String targetId, String conversationType, BaseMsg.MsgBody msg, UserInfo userInfo) {
        ImConnection connection = IMSocketImpl.getInstance().createClient();
        connection.sendMessage(targetId, conversationType, msg, userInfo, sendCallback);
    }

    /**
     * Routes by type to the private or group sender. Any other type sends nothing and sendCallback
     * never fires, so sendResult gets no value.
     */
    public void sendMessageToTarget(String targetId, String conversationType, BaseMsg.MsgBody msg, UserInfo userInfo) {
        if (conversationType.equals("private")) {
            IMSocketImpl.getInstance().sendPrivateMessage(targetId, msg, userInfo, sendCallback);
        } else if (conversationType.equals("group")) {
            IMSocketImpl.getInstance().sendGroupMessage(targetId, msg, userInfo, sendCallback);
        }
    }

    public void markRead(Message message) {
        messageManager.markRead(message, new SendMessageCallback() {
            @Override
            public void onFail(@NonNull ImErrorCode error) {

            }

            @Override
            public void onSuccess(@NotNull Message message, @org.jetbrains.annotations.Nullable BaseMsg.MsgBody msg) {

            }
        });
    }
}
