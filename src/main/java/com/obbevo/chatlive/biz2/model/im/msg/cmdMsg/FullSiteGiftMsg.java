/*
 * Chat-room command announcing a gift big enough to be shown across the whole site (action
 * station_gift_msg): the room it was sent in, the gift's name and picture and how many were sent.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class FullSiteGiftMsg extends BaseMsg.MsgBody {
    @SerializedName("room_id")
    public long roomId;          //送礼所在房间id
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_img_url")
    public String giftImgUrl;
    @SerializedName("num")
    public int num;              //礼物数量
}
