/*
 * Same shape as ClosureLiveRoomModel: boolean "data" defaulting to false, and an empty-by-default
 * tag.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class HostManagerModel extends BaseModel {
    @SerializedName("data")
    public boolean data = false;
    public String tag = "";
}
