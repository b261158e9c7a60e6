/*
 * Events shared by the pages of the gift panel: the gift last chosen on any page (panel or bag).
 */
package com.obbevo.libgift.event

import androidx.lifecycle.MutableLiveData
import com.obbevo.chatlive.biz2.model.gift.GiftEntity

object GiftEventBus {
    val selectedGift = MutableLiveData<GiftEntity>()
}
