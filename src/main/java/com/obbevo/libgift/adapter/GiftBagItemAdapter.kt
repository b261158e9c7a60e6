/*
 * One page of the gift bag grid: like the panel grid, with the number of that gift the user owns
 * after its name.
 */
package com.obbevo.libgift.adapter

import com.obbevo.chatlive.biz2.model.gift.GiftEntity

class GiftBagItemAdapter : GiftPanelItemAdapter() {
    override fun cellText(item: GiftEntity): String {
        val name = item.giftName ?: ""
        val num = item.giftNum ?: return name
        return "$name x$num"
    }
}
