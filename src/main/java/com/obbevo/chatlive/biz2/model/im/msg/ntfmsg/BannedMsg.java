/*
 * Group or chat-room notice that the mute state changed; the sender is whoever changed it.
 * bannedType: 1 everyone muted, 2 everyone unmuted, 3 the listed users muted, 4 the listed users
 * unmuted.
 */
package com.obbevo.chatlive.biz2.model.im.msg.ntfmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UsersBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannedMsg extends BaseMsg.MsgBody {
    @SerializedName("banned_type")
    public int bannedType;              //禁言类型
    @SerializedName("banned_users")
    public List<UsersBean> bannedUsers; //被禁言/解禁的用户
}
