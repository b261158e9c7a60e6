/*
 * Chat-room command sent when a user leaves the room; the sender is the user who left and total
 * the room's audience count afterwards.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveLeaveRoomMsg extends BaseMsg.MsgBody {
    @SerializedName("total")
    public long total;   //房间在线人数
}
