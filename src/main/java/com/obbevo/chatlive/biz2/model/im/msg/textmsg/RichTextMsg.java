/*
 * Official announcement message: title, text, an optional picture and an optional link to the
 * details.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class RichTextMsg extends BaseMsg.MsgBody {
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("link_url")
    public String linkUrl;
}
