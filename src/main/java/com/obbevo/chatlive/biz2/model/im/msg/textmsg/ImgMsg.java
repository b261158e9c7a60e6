/*
 * Picture message: the uploaded image's address and its size in pixels.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class ImgMsg extends BaseMsg.MsgBody {
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("image_width")
    public int imageWidth;
    @SerializedName("image_height")
    public int imageHeight;
}
