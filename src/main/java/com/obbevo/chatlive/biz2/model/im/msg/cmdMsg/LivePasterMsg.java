/*
 * Chat-room command the host sends when a sticker on the stream is added, moved or removed: the
 * operation, the sticker's id, picture, size, its position as fractions of the view, its kind and
 * the text of a text sticker.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LivePasterMsg extends BaseMsg.MsgBody {
    @SerializedName("operate_type")
    public int operateType;     // 1 添加/移动, 2 移除
    @SerializedName("paster_id")
    public int pasterId;
    @SerializedName("paster_url")
    public String pasterUrl;
    @SerializedName("paster_width")
    public int pasterWidth;
    @SerializedName("paster_height")
    public int pasterHeight;
    @SerializedName("coor_x")
    public float coorX;         // left edge / view width
    @SerializedName("coor_y")
    public float coorY;         // top edge / view height
    @SerializedName("type")
    public int type;            // 贴图类型, 2 为文字贴图
    @SerializedName("paster_text")
    public String pasterText;
}
