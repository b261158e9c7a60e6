/*
 * Group notice that the group's information changed; it carries the new group name.
 */
package com.obbevo.chatlive.biz2.model.im.msg.ntfmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class GroupInfoMsg extends BaseMsg.MsgBody {
    @SerializedName("group_name")
    public String groupName;   //群名称
}
