/*
 * Payload of the backpack request: the gifts the user owns, shown on the backpack page of the
 * gift panel.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftBagEntity(
    @SerializedName("list")
    val list: ArrayList<GiftEntity>? = null
)
