/*
 * Gson-mapped body of an announcement message, carrying the announcement id from the announce_id
 * key and its text.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class AnnounceMsg extends BaseMsg.MsgBody{
    @SerializedName("announce_id")
    public String id;
    @SerializedName("content")
    public String content;
}
