/*
 * Private command for the marquee that announces a big game win: who won, in which game, how much
 * and in which currency. It carries its winner itself, so the converter copies no sender into it.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveGameMarqueeMsg extends BaseMsg.MsgBody {
    @SerializedName("nickname")
    public String nickname;     //中奖用户
    @SerializedName("game_name")
    public String gameName;
    @SerializedName("amount")
    public long amount;         //中奖数额
    @SerializedName("coin_type")
    public int coinType;        // 0 bobi, 1 金豆, 2 金币
}
