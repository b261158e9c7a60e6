/*
 * Body of a new announcement: id (0 for a new one), the source type and id it belongs to (a group
 * or a live room), the text, and the live room it is shown in.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

public class AnnouncementRequest {
    @SerializedName("id")
    public long id;
    @SerializedName("source")
    public String source;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("announcement")
    public String announcement;
    @SerializedName("room_id")
    public String roomId;

    public AnnouncementRequest(long id, String source, String sourceId, String announcement, String roomId) {
        this.id = id;
        this.source = source;
        this.sourceId = sourceId;
        this.announcement = announcement;
        this.roomId = roomId;
    }
}
