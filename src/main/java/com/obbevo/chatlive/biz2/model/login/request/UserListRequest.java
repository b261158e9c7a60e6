/*
 * Body of the batch user lookup: the ids of the users whose profiles are wanted.
 */
package com.obbevo.chatlive.biz2.model.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class UserListRequest {

    @SerializedName("user_ids")
    private List<Long> userIds;

    public UserListRequest(List<Long> userIds) {
        this.userIds = userIds;
    }
}
