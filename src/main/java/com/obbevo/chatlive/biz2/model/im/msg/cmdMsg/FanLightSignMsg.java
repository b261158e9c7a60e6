/*
 * Message body whose only payload is the room id, which Gson reads from the room_id key.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class FanLightSignMsg extends BaseMsg.MsgBody {
    @SerializedName("room_id")
    public long roomId;               //房间id
}
