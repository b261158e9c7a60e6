/*
 * Message body announcing that a broadcast has started, with the room name, a cover url and a list
 * of scene codes.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStartMsg extends BaseMsg.MsgBody {
    /**
     * The room id is read from the live_id key, not from room_id as in the other room messages.
     */
    @SerializedName("live_id")
    public long roomId;      //房间id
    @SerializedName("room_name")
    public String roomName;  //房间名
    @SerializedName("room_pic")
    public String roomPic;   //房间封面url
    @SerializedName("show_scene")
    public List<Integer> sceneList; //直播场景

}
