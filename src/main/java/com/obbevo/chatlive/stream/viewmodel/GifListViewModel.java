/*
 * Loads the gif list a user can pick from, and sends a chosen gif as an IM message to a chat room,
 * a private chat or a group chat. Loading goes through GifListBiz, and a LoadDataCallback writes
 * the result into the list LiveData held by BaseListFragmentViewModel. Sending builds one GifMsg
 * stamped with the current fan name and routes it by a source code. Only the chat room path
 * reports success through sendLiveData; the other two announce it on the DataBus.
 */
package com.obbevo.chatlive.stream.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.gif.GifListBean;
import com.obbevo.chatlive.biz2.model.im.ImErrorCode;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import chat.socket.IMSocketImpl;
import im.callback.SendMessageCallback;
import app.live.stream2.GifListBiz;
import app.databus.UserSession;

import io.rong.imlib.model.Message;

public final class GifListViewModel extends BaseListFragmentViewModel<GifListBean> {
    /**
     * Only ever set to TRUE, once for each successful chat room send; private and group sends
     * never touch it.
     */
    private androidx.lifecycle.MutableLiveData<java.lang.Boolean> sendLiveData = new MutableLiveData<>();
    
    public GifListViewModel(android.app.Application application) {
        super(application);
    }

    // lets LoadDataCallback reach the list data held by the base class
    public static final MutableLiveData listLiveDataOf(GifListViewModel model) {
        return model.getMutableModelData();
    }
    
    @java.lang.Override()
    public void loadPage(int mPage, com.obbevo.chatlive.biz2.model.list.LoadEvent event) {
        // The callback keeps both the event and this model, so the result can be tagged and posted
        // back to this model's list data when the request finishes.
        GifListBiz.INSTANCE.loadGifList(mPage, 2000, new LoadDataCallback(event, this));
    }
    
    private final void sendChatRoomMsg(java.lang.String streamId, com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg gifMsg) {
        // The sender info is the user LiveData's current value, read at send time, so it is null
        // if no user info has been posted yet.
        IMSocketImpl.getInstance().sendChatRoomMessage(streamId, gifMsg, UserSession.getInstance().getUserInfoLive().getValue(), new SendMessageCallback() {
            @Override
            public void onSuccess(Message message, BaseMsg.MsgBody msgBody) {
                getSendLiveData().setValue(Boolean.TRUE);
                // Adding the message to the room's history only after success keeps the local
                // history in step with what was accepted; a failed send adds nothing.
                IMSocketImpl.getInstance().roomCallbacks(streamId).gif.postValue(gifMsg);
            }

            @Override
            public void onFail(ImErrorCode errorCode) {
            }
        });
    }
    
    private final void sendGroupChatMsg(java.lang.String streamId, com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg gifMsg) {
        IMSocketImpl.getInstance().sendGroupMessage(streamId, gifMsg, UserSession.getInstance().getUserInfoLive().getValue(), new GroupChatSendCallback());
    }
    
    private final void sendPrivateChatMsg(java.lang.String streamId, com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg gifMsg) {
        IMSocketImpl.getInstance().sendPrivateMessage(streamId, gifMsg, UserSession.getInstance().getUserInfoLive().getValue(), new PrivateChatSendCallback());
    }
    
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getSendLiveData() {
        return sendLiveData;
    }
    
    /**
     * Replacing the instance leaves observers of the old one without later updates, because the
     * success callback looks the LiveData up again through the getter.
     */
    public final void setSendLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> sendLiveData) {
        this.sendLiveData = sendLiveData;
    }
    
    public final void sendGifMessage(java.lang.String streamId, int gifId, java.lang.String gifUrl, java.lang.String fromSource) {
        GifMsg gifMsg = new GifMsg();
        gifMsg.fansName = UserSession.getInstance().getLiveRoomFansClub();
        // a set fan name marks the sender as a fan
        if (!TextUtils.isEmpty(gifMsg.fansName)) {
            gifMsg.fans = 1;
        }
        gifMsg.gifId = gifId;
        gifMsg.gifUrl = gifUrl;
        // 3: chat room, 4: private chat, 5: group chat
        switch (fromSource) {
            case "3":
                sendChatRoomMsg(streamId, gifMsg);
                break;
            case "4":
                sendPrivateChatMsg(streamId, gifMsg);
                break;
            case "5":
                sendGroupChatMsg(streamId, gifMsg);
                break;
            default:
                break;
        }
    }
}
