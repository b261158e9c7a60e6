/*
 * One page of a platform rank. refresh is set on the client: true when the page replaces the list,
 * false when it is appended.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlatformRankRes(
    @SerializedName("list")
    val list: List<PlatformRankEntity>? = null
) {
    @Transient
    var refresh: Boolean = false

    fun isRefresh(): Boolean = refresh
}
