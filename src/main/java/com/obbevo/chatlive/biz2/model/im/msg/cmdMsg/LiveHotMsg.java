/*
 * Gson-mapped update of a room's heat value, read from hot_num into a long alongside the room id.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveHotMsg extends BaseMsg.MsgBody {

	@SerializedName("room_id")
	public long roomId;     //房间id

	@SerializedName("hot_num")
	public long hotNum;          //房间最高热度
}
