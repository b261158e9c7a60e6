/*
 * Message body for a host action on a co-hosting link, naming the room, the action code, a delay
 * and the affected seat.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean;
import com.google.gson.annotations.SerializedName;

public class LiveOptmicMsg extends BaseMsg.MsgBody {

    @SerializedName("room_id")
    public long roomId;   //房间id
    @SerializedName("opt_type")
    public int optType; // 当前连麦动作 1为结束互相联麦，2为踢人，3为下麦等待
    @SerializedName("delay_time")
    public int delayTime; // 延迟时间
    /**
     * This field is unannotated, so its JSON key follows the Gson naming policy; the preset empty
     * instance stays when the key is missing.
     */
    public SytaToSiteInfoBean stop_link = new SytaToSiteInfoBean();
}
