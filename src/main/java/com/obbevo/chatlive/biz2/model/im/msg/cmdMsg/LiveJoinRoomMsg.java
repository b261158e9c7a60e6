/*
 * Chat-room command sent when a user enters the room; the sender is the user who entered. score
 * is that user's contribution used to order the online list, total the room's new audience count.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveJoinRoomMsg extends BaseMsg.MsgBody {
    @SerializedName("score")
    public long score;   //用户贡献值
    @SerializedName("total")
    public long total;   //房间在线人数
}
