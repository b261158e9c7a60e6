/*
 * Events shared by the pages of the gift panel: the gift last chosen on any page (panel or bag).
 */
package com.obbevo.libgift.event

import com.app.gift.store.GiftPanelStore

object GiftEventBus {
    /** The panel's one chosen gift, the one its send button reads. */
    val selectedGift get() = GiftPanelStore.giftLive()
}
