/*
 * Message body for a removal from a group, in which Gson maps the group_id and change_type keys
 * onto int fields.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

/**
 * 观众被踢，观众自己会收到消息
 */
public class GroupKickMsg extends BaseMsg.MsgBody {
    @SerializedName("group_id")
    public int     groupId;     // int 群组id
    @SerializedName("change_type")
    public int     changeType;  // 群成员操作类型
}
