/*
 * State the gift panel shares with the screens that open it: the chosen gift and quantity, the
 * bobi and gold bean (jindou) balances, the quantity arrow, the cached lucky-gift texts, whether
 * the balance must be reloaded, the pay page asked for on a shortfall (1 bobi, 2 jindou) and the
 * gift just sent (with whether it was sent from a chat).
 */
package com.app.gift.store

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.biz2.model.gift.GiftEntity

object GiftPanelStore {

    private const val KEY_PAY_TYPE = "gift_panel_pay_type"
    private const val KEY_SENT = "gift_panel_sent"

    /* Quantities offered in the quantity popup. */
    private val NUM_OPTIONS = listOf(1, 10, 66, 99, 188, 520, 1314)

    private val gift = MutableLiveData<GiftEntity?>()
    private val num = MutableLiveData(1)
    private val bobi = MutableLiveData<Long>()
    private val jindou = MutableLiveData<Long>()
    private val numIconRotate = MutableLiveData(false)

    private var title = ""
    private var content = ""
    private var helpTitle = ""
    private var helpContent = ""

    @Volatile
    private var balanceDirty = false

    @Volatile
    private var sentFromIm = false

    fun numOptions(): List<Int> = NUM_OPTIONS

    fun giftLive(): MutableLiveData<GiftEntity?> = gift

    fun numLive(): MutableLiveData<Int> = num

    fun bobiLive(): MutableLiveData<Long> = bobi

    fun jindouLive(): MutableLiveData<Long> = jindou

    fun numIconRotateLive(): MutableLiveData<Boolean> = numIconRotate

    fun payTypeLive(): Observable<Int> = LiveEventBus.get(KEY_PAY_TYPE, Int::class.javaObjectType)

    fun sentLive(): Observable<GiftEntity> = LiveEventBus.get(KEY_SENT, GiftEntity::class.java)

    fun getTitle(): String = title

    fun setTitle(value: String) {
        title = value
    }

    fun getContent(): String = content

    fun setContent(value: String) {
        content = value
    }

    fun getHelpTitle(): String = helpTitle

    fun setHelpTitle(value: String) {
        helpTitle = value
    }

    fun getHelpContent(): String = helpContent

    fun setHelpContent(value: String) {
        helpContent = value
    }

    fun setBalanceDirty(dirty: Boolean) {
        balanceDirty = dirty
    }

    fun setSentFromIm(fromIm: Boolean) {
        sentFromIm = fromIm
    }
}
