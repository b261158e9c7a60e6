/*
 * Body of the report call: the conversation type (user, group or chatroom), the group or
 * live-room id it happened in, the reported user and the reason text.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

public class SaveReportRequest {
    @SerializedName("type")
    public String type;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("target_id")
    public String targetId;
    @SerializedName("content")
    public String content;

    public SaveReportRequest(String type, String sourceId, String targetId, String content) {
        this.type = type;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.content = content;
    }
}
