/*
 * Body of the call that removes users from a live chat room: the chat room id, its anchor and the
 * user ids to remove.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatRoomRequest {
    @SerializedName("chatroom_id")
    public String chatroomId;
    @SerializedName("anchor_id")
    public String anchorId;
    @SerializedName("user_ids")
    public List<String> userIds;

    public ChatRoomRequest(String chatroomId, String anchorId, List<String> userIds) {
        this.chatroomId = chatroomId;
        this.anchorId = anchorId;
        this.userIds = userIds;
    }
}
