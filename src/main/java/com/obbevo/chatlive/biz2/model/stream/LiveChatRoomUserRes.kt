/*
 * One page of the online users of a live room: the users, the total online count, and the page
 * number with the page count (the last page is reached when page equals pageTotal).
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveChatRoomUserRes(
    @SerializedName("list")
    val list: List<LiveChatRoomUserEntity>? = null,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("page_total")
    val pageTotal: Int = 0
)
