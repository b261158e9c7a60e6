/*
 * Defers GiftLargerAnimPlayView.playGift behind a no-argument function, fixing its view, entity,
 * callback and index at construction.
 */
package com.obbevo.lorrerix.player

import com.obbevo.chatlive.biz2.model.gift.GiftLargerAnimEntity

internal class PlayGiftAction(
    private val view: GiftLargerAnimPlayView,
    private val entity: GiftLargerAnimEntity,
    private val callback: GiftLargerAnimPlayView.AnimCallback,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        GiftLargerAnimPlayView.playGift(view, entity, callback, index)
    }
}
