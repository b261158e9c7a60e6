/*
 * Gift message: which gift, how many, to whom, its picture and animation resources. giftLevel "1"
 * is a small gift shown in the side bar, "2" a large gift that also plays its animation; extra is
 * passed on unchanged to the side-bar entry.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftMsg extends BaseMsg.MsgBody {
    @SerializedName("gift_id")
    public long giftId;
    @SerializedName("gift_name")
    public String giftName;
    @SerializedName("gift_level")
    public String giftLevel;
    @SerializedName("gift_img_url")
    public String giftImgUrl;
    @SerializedName("gift_resources")
    public List<String> giftResources;   //动画资源包
    @SerializedName("num")
    public int num;
    @SerializedName("to")
    public ToBean to;
    @SerializedName("extra")
    public String extra;

    /**
     * 收礼人
     */
    public static class ToBean {
        @SerializedName("user_id")
        public String userId;
        @SerializedName("nickname")
        public String nickname;
    }
}
