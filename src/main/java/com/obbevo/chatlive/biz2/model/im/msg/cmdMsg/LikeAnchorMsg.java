/*
 * Gson-mapped like event for a room, giving the room, how the like was made and the running like
 * total.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LikeAnchorMsg extends BaseMsg.MsgBody {

    @SerializedName("room_id")
    public long    roomId;         //房间id
    @SerializedName("like_type")
    public int     likeType;       //点赞类型：1 - 单击点赞 2 - 双击关注
    @SerializedName("likes_num")
    public int     likesNum;       //点赞总数
}
