/*
 * One page of the stickers a host can place (image or text stickers), with the page number and the
 * page count (the last page is reached when page equals pageTotal).
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveStickListRes(
    @SerializedName("list")
    val list: List<LiveStickEntity>? = null,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("page_total")
    val pageTotal: Int = 0
)
