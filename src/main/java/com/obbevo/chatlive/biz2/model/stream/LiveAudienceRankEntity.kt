/*
 * One user of a contribution or game rank: id, nickname, avatar, diamonds given and whether the
 * current user follows them (set to true locally after a follow succeeds).
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAudienceRankEntity(
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("user_avatar")
    val userAvatar: String? = null,
    @SerializedName("diamond_amount")
    val diamondAmount: Float? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null
) {
    fun isFollow(): Boolean? = follow
}
