/*
 * Gson-mapped notice that the account is suspended, giving the kind of suspension, its length in
 * days and the reason.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class SuspendedAccountMsg extends BaseMsg.MsgBody {
    @SerializedName("suspended_type")
    public int suspendedType; //表示封禁类型：1-暂时封禁，2-永久封禁
    /**
     * Read this only for a temporary suspension (type 1), and ignore its value for other types.
     */
    @SerializedName("suspended_duration")
    public int suspendedDuration; //表示封禁天数，仅暂时封禁显示
    @SerializedName("suspended_reason")
    public String suspendedReason;  //表示封禁原因
}
