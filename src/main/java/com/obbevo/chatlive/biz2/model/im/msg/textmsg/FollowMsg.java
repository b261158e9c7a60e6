/*
 * System notice about a follow; followType 1 means the sender started following you.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class FollowMsg extends BaseMsg.MsgBody {
    @SerializedName("follow_type")
    public int followType;
}
