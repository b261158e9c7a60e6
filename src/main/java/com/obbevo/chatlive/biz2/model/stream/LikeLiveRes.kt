/*
 * Payload of the like request: the room's like total after the likes were counted.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LikeLiveRes(
    @SerializedName("like_total")
    val likeTotal: Long? = null
)
