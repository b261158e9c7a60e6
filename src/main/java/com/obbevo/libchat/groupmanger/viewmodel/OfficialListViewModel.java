/*
 * Fetches history pages of a private conversation through the IM socket client and publishes each
 * one in messagesLiveData. Each call passes targetId, oldestMessageId and pageSize to
 * getHistoryMessages.
 */
package com.obbevo.libchat.groupmanger.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.ImErrorCode;

import app.logging.file.LogUtils;
import im.callback.GetMessageCallback;
import app.chat.model.MessageList;
import chat.socket.IMSocketImpl;

/**
 * 官方账号消息列表
 */
public class OfficialListViewModel extends AndroidViewModel {

    private static final String TAG = "OfficialListViewModel";
    public int pageSize = 10;
    public MutableLiveData<MessageList> messagesLiveData = new MutableLiveData<>();

    public OfficialListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMessages(String targetId, int oldestMessageId) {
        LogUtils.logDebug(TAG, "targetId : " + targetId + " oldestMessageId : " + oldestMessageId);
        IMSocketImpl.getInstance().createClient().getHistoryMessages("private", targetId, oldestMessageId, pageSize, new GetMessageCallback() {
            @Override
            public void onFail(@NonNull ImErrorCode code) {
                // Failure publishes an empty MessageList, so observers get one callback per
                // request; setValue requires these callbacks to arrive on the main thread.
                MessageList messages = new MessageList();
                messagesLiveData.setValue(messages);
            }

            @Override
            public void onSuccess(@NonNull MessageList messageListBean) {
                messagesLiveData.setValue(messageListBean);
            }
        });
    }

}
