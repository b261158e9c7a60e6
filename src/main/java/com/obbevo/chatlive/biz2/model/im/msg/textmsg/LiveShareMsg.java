/*
 * Message sharing a live room into a chat, shown as a card with the live's title and cover.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

public class LiveShareMsg extends BaseMsg.MsgBody {
    private String live_title;
    private String live_pic;

    public String getLive_title() {
        return live_title;
    }

    public String getLive_pic() {
        return live_pic;
    }
}
