/*
 * Answer of the announcement request: data holds the current announcement of one source (a group
 * or a live room): its id, the source type and id, and the text (empty when there is none).
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class AnnouncementModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("id")
        public long id;
        @SerializedName("source")
        public String source;
        @SerializedName("source_id")
        public String sourceId;
        @SerializedName("announcement")
        public String announcement;
    }
}
