/*
 * Message body carrying the user's level and anchor level as longs, with field names that match
 * their JSON keys.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class UserLevelMsg extends BaseMsg.MsgBody {

    @SerializedName("user_level")
    public long user_level; //用户等级
    @SerializedName("anchor_level")
    public long anchor_level; //主播等级
}
