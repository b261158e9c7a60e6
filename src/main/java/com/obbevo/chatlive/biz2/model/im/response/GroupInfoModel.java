/*
 * Answer of the group info, edit and status calls: data is the group as it is now.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class GroupInfoModel extends BaseModel {
    @SerializedName("data")
    public GroupInfo data;
}
