/*
 * Message body announcing that a broadcast has ended, giving the room id, how long it ran and a
 * cover picture, all filled by Gson from snake_case keys.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveEndMsg extends BaseMsg.MsgBody {
	@SerializedName("room_id")
	public long roomId;               //房间id

    @SerializedName("live_duration")
    public long liveDuration; //直播时间时长 - 单位为秒

    @SerializedName("pic")
    public String pic;        //封面图
}
