/*
 * Animated sticker message: the sticker's id and address, and the sender's fan-club name with
 * fans set to 1 when the sender belongs to one.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class GifMsg extends BaseMsg.MsgBody {
    @SerializedName("gif_id")
    public int gifId;
    @SerializedName("gif_url")
    public String gifUrl;
    @SerializedName("fans_name")
    public String fansName;   //粉丝团名称
    @SerializedName("fans")
    public int fans;          //1 为粉丝团成员
}
