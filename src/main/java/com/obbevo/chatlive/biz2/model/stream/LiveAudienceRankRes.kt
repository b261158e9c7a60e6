/*
 * One page of a live room's contribution rank: the entries, the total diamonds of the rank and the
 * key of the next page. refresh is set on the client: true when the page replaces the list, false
 * when it is appended.
 */
package com.obbevo.chatlive.biz2.model.stream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAudienceRankRes(
    @SerializedName("list")
    val list: ArrayList<LiveAudienceRankEntity>? = null,
    @SerializedName("total_diamond")
    val totalDiamond: Float? = null,
    @SerializedName("next_key")
    val nextKey: String? = null
) {
    @Transient
    var refresh: Boolean = false

    fun isRefresh(): Boolean = refresh
}
