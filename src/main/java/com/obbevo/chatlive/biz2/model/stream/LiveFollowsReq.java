/*
 * Body of a follow / unfollow request sent from the live screens: the user being followed and the
 * logged-in user who follows.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LiveFollowsReq {
    @SerializedName("follow_id")
    private final long followId;
    @SerializedName("user_id")
    private final long userId;

    public LiveFollowsReq(long followId, long userId) {
        this.followId = followId;
        this.userId = userId;
    }
}
