/*
 * Wraps a later call to GiftLargerAnimPlayView.startGift as a no-argument function, fixing the
 * view, activity, entity, callback and index when it is built.
 */
package com.obbevo.lorrerix.player

import androidx.fragment.app.FragmentActivity
import com.obbevo.chatlive.biz2.model.gift.GiftLargerAnimEntity

internal class StartGiftAction(
    private val view: GiftLargerAnimPlayView,
    private val activity: FragmentActivity,
    private val entity: GiftLargerAnimEntity,
    private val callback: GiftLargerAnimPlayView.AnimCallback,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        GiftLargerAnimPlayView.startGift(view, activity, entity, callback, index)
    }
}
