/*
 * Message body carrying one count, apply_total, which Gson fills from the JSON key of the same
 * name.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class SytaToApplyNumMsg extends BaseMsg.MsgBody {
    @SerializedName("apply_total")
    public int apply_total;
}
