/*
 * Body of the blacklist calls (add and remove): the conversation type (user, group or chatroom),
 * the group or live-room id it happens in, the anchor of that room and the user ids acted on.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlacklistRequest {
    @SerializedName("type")
    public String type;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("anchor_id")
    public String anchorId;
    @SerializedName("user_ids")
    public List<String> userIds;

    public BlacklistRequest(String type, String sourceId, String anchorId, List<String> userIds) {
        this.type = type;
        this.sourceId = sourceId;
        this.anchorId = anchorId;
        this.userIds = userIds;
    }
}
