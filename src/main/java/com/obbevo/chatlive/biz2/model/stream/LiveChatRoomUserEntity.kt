/*
 * One online user of a live room: nickname, id, avatar, follow state (1 followed), score used to
 * order the avatars, and role ("guest" for a visitor). Join messages build entries the same way.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveChatRoomUserEntity(
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("follow")
    var follow: Int? = null,
    @SerializedName("score")
    val score: Long? = null,
    @SerializedName("role")
    val role: String? = null
)
