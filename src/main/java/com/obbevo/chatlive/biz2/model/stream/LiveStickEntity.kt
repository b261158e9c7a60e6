/*
 * One sticker of the sticker panel: its id and icon, from which a tap builds the sticker placed on
 * the stream.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveStickEntity(
    @SerializedName("paster_id")
    val pasterId: Long? = null,
    @SerializedName("paster_icon")
    val pasterIcon: String? = null
)
