/*
 * System notice about a recharge: payStatus 0 means it succeeded, bobiCoin is the amount credited.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class PayMsg extends BaseMsg.MsgBody {
    @SerializedName("pay_status")
    public int payStatus;
    @SerializedName("bobi_coin")
    public long bobiCoin;
}
