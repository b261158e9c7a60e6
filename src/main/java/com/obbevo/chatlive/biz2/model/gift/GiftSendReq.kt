/*
 * Body of the send gift request: how many of which gift go to which receiver, in which group or
 * live room and scene, with the time the user pressed send.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftSendReq(
    @SerializedName("count")
    val count: Int,
    @SerializedName("gift_id")
    val giftId: Long,
    @SerializedName("group_id")
    val groupId: Long,
    @SerializedName("live_id")
    val liveId: Long,
    @SerializedName("receiver")
    val receiver: Long,
    @SerializedName("scene")
    val scene: String,
    @SerializedName("timestamp")
    val timestamp: Long
)
