/*
 * Message body sent when a room's broadcast is locked, giving a countdown, the lock length, the
 * reason text and an end type code.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveLockMsg extends BaseMsg.MsgBody {

    @SerializedName("room_id")
    public long roomId;               //房间id
    /**
     * The countdown is in seconds while lockDuration is in minutes, so convert one of them before
     * comparing the two.
     */
    @SerializedName("count_down")
    public int countDown;             //倒计时(秒)
    @SerializedName("lock_duration")
    public int lockDuration;          //直播封禁时长，单位为分钟，-1表示无限期
    @SerializedName("lock_reason_desc")
    public String lockReasonDesc;     //封禁原因说明
    @SerializedName("end_type")
    public int endType;               //结束类型
}
