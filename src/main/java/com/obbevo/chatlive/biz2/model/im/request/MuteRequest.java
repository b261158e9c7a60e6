/*
 * Body of the mute and unmute calls: the conversation type (user, group or chatroom), the group or
 * live-room id, its anchor, the user ids acted on and the mute length in minutes (0 = no limit).
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MuteRequest {
    @SerializedName("type")
    public String type;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("anchor_id")
    public String anchorId;
    @SerializedName("user_ids")
    public List<String> userIds;
    @SerializedName("minute")
    public int minute;

    public MuteRequest(String type, String sourceId, String anchorId, List<String> userIds, int minute) {
        this.type = type;
        this.sourceId = sourceId;
        this.anchorId = anchorId;
        this.userIds = userIds;
        this.minute = minute;
    }
}
