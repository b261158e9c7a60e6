/*
 * Message body for kicking a user from a room or undoing the kick, with the affected user's
 * details nested as a UsersBean.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveKickPeopleMsg extends BaseMsg.MsgBody {
	@SerializedName("room_id")
	public long roomId;               //房间id
	@SerializedName("operate_type")
	public int operateType;           //1 - 踢用户 2 - 解除踢出
	/**
	 * Gson builds this from the nested operate_user JSON object, and it stays null when that key
	 * is absent.
	 */
	@SerializedName("operate_user")
	public UsersBean operateUser;
}
