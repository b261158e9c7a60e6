/*
 * Texts of the lucky gift banner on the gift panel (title and content) and of its help page
 * (help title and content). The panel caches each non-empty text.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftLuckyInfoRes(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("help")
    val help: Help? = null
) {
    @Keep
    data class Help(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("content")
        val content: String? = null
    )
}
