/*
 * Payload of the car (entrance ride) resource list request (CarResponseData): the car effect file
 * URLs changed since the asked timestamp, and the timestamp of this list.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CarResourceListRes(
    @SerializedName("car")
    val car: List<String>? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null
)
