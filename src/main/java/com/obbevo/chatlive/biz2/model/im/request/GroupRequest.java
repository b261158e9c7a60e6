/*
 * Body of the group requests: the group id, plus what the call needs: the action or setting type
 * (status and setting changes), a new name and logo url (group edit), or the user ids a call acts
 * on (removing members). Fields left null are not sent.
 */
package com.obbevo.chatlive.biz2.model.im.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupRequest {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("user_ids")
    public List<String> userIds;

    public GroupRequest(String id) {
        this.id = id;
    }

    public GroupRequest(String id, String type, String name, String logo) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.logo = logo;
    }

    public GroupRequest(String id, List<String> userIds) {
        this.id = id;
        this.userIds = userIds;
    }
}
