/*
 * Gson-mapped response carrying a boolean "data" result that defaults to false, plus a tag.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class ClosureLiveRoomModel extends BaseModel {
    @SerializedName("data")
    public boolean data = false;
    public String tag = "";
}
