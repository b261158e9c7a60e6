/*
 * Plain text message. citeContent, when set, is the whole JSON envelope of the message being
 * quoted.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class TxtMsg extends BaseMsg.MsgBody {
    @SerializedName("content")
    public String content;
    @SerializedName("cite_content")
    public String citeContent;   //引用的消息
}
