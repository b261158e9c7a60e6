/*
 * Gson-mapped notification for a room's audience, carrying a type code, description text,
 * broadcast length in seconds and a cover picture.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveAudienceNotificationMsg extends BaseMsg.MsgBody {
	/**
	 * The description text arrives under notification_desc, even though the field is named
	 * lockReasonDesc.
	 */
	@SerializedName("notification_desc")
	public String lockReasonDesc; //后台字符说明
	@SerializedName("room_id")
	public long roomId;               //房间id

	@SerializedName("type")
	public int type; // 通知类型

	@SerializedName("live_duration")
	public long liveDuration;// 直播时长，单位为秒

	@SerializedName("pic")
	public String pic;// 封面图url
}
