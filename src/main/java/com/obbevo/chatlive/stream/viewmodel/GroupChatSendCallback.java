/*
 * Handles the outcome of a group chat gif send: success republishes the sent Message on the
 * DataBus channel "im_gif_suc", and failure is dropped. It holds no state, so each send creates a
 * fresh instance.
 */
package com.obbevo.chatlive.stream.viewmodel;

import im.callback.SendMessageCallback;
import app.databus.event.EventBus;

public final class GroupChatSendCallback implements SendMessageCallback {
    
    @java.lang.Override()
    public void onFail(com.obbevo.chatlive.biz2.model.im.ImErrorCode errorCode) {
    }
    
    @java.lang.Override()
    public void onSuccess(io.rong.imlib.model.Message message, com.obbevo.chatlive.biz2.model.im.msg.BaseMsg.MsgBody msgBody) {
        // tells listeners that a gif message went out
        EventBus.get().with("im_gif_suc").setValue(message);
    }
    
    public GroupChatSendCallback() {
        super();
    }
}
