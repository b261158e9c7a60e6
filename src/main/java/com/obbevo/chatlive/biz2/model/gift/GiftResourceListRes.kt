/*
 * Payload of the gift resource list request (GiftResponseData): the gift effect file URLs changed
 * since the asked timestamp, and the timestamp of this list.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GiftResourceListRes(
    @SerializedName("gift")
    val gift: List<String>? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null
)
