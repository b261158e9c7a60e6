/*
 * Payload of the gift panel request: the user's bobi and gold bean balances and the gift
 * categories, each shown as one tab of the panel with its gifts.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftPanelRes(
    @SerializedName("bobi_balance")
    val bobiBalance: Long? = null,
    @SerializedName("gold_bean_balance")
    val goldBeanBalance: Long? = null,
    @SerializedName("gift_class_list")
    val giftClassList: List<GiftClass>? = null
) {
    /** One category of the panel: the tab title and the gifts under it. */
    @Keep
    data class GiftClass(
        @SerializedName("class_name")
        val className: String? = null,
        @SerializedName("gift_list")
        val giftList: List<GiftEntity>? = null
    )
}
