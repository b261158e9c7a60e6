/*
 * Gson-mapped response carrying a boolean "data" result that defaults to false, plus a tag.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.google.gson.annotations.SerializedName;

import app.mainservice.core.model.BaseModel;

public class ClosureLiveRoomModel extends BaseModel {
    @SerializedName("data")
    public boolean data = false;
    public String tag = "";
}
