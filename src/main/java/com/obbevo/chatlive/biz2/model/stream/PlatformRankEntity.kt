/*
 * One user of a platform rank: id, the live room they are in (null or 0 when not live) and whether
 * the current user follows them (set to true locally after a follow succeeds); nickname, avatar,
 * avatar frame and score (the diamonds counted for the rank) are what the rank rows show.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlatformRankEntity(
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("live_id")
    val liveId: Long? = null,
    @SerializedName("is_follow")
    var follow: Boolean? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("avatar_frame")
    val avatarFrame: String? = null,
    @SerializedName("score")
    val score: Long? = null
)
