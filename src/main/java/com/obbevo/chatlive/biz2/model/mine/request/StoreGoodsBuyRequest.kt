/*
 * Buys or renews a shop item with bobi: the goods, the price of the chosen SKU, and renew_id when
 * an item already owned is being extended (left out of the JSON when null).
 */
package com.obbevo.chatlive.biz2.model.mine.request

import androidx.annotation.Keep

@Keep
data class StoreGoodsBuyRequest(
    val goods_id: Long,
    val price: Long,
    val renew_id: Long? = null
)
