/*
 * Gson-mapped like total for a room. Unlike LikeAnchorMsg, it stores the count as a long and
 * carries no like type.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveLikeNumMsg extends BaseMsg.MsgBody {

    @SerializedName("room_id")
    public long roomId;         //房间id
    @SerializedName("likes_num")
    public long likesNum;          //点赞总数
}
