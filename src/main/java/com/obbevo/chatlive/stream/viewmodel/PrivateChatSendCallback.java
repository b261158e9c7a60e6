/*
 * Handles the outcome of a private chat gif send the same way as the group chat callback: success
 * republishes the sent Message on the "im_gif_suc" DataBus channel, and failure is dropped.
 */
package com.obbevo.chatlive.stream.viewmodel;

import im.callback.SendMessageCallback;
import app.databus.event.EventBus;

public final class PrivateChatSendCallback implements SendMessageCallback {
    
    @java.lang.Override()
    public void onFail(com.obbevo.chatlive.biz2.model.im.ImErrorCode errorCode) {
    }
    
    @java.lang.Override()
    public void onSuccess(io.rong.imlib.model.Message message, com.obbevo.chatlive.biz2.model.im.msg.BaseMsg.MsgBody msgBody) {
        // tells listeners that a gif message went out
        EventBus.get().with("im_gif_suc").setValue(message);
    }
    
    public PrivateChatSendCallback() {
        super();
    }
}
