/*
 * App-wide state of the gift offer dialogs: getStateLive carries which dialog is asked for (1 the
 * primary one, 2 the other), isEnabled whether they may open at all, setShowing whether one is
 * being handled now. The gift panel's pay type (GiftPanelStore.payTypeLive) feeds getStateLive.
 */
package app.core.gift.state

import androidx.lifecycle.MutableLiveData
import com.app.gift.store.GiftPanelStore

class GiftState private constructor() {

    companion object {
        val instance: GiftState by lazy { GiftState() }
    }

    private val stateLive = MutableLiveData<Int?>()

    init {
        // The pay page the gift panel asks for on a shortfall is the dialog asked for here.
        GiftPanelStore.payTypeLive().observeForever { stateLive.value = it }
    }

    @Volatile
    private var enabled = true

    @Volatile
    private var showing = false

    fun getStateLive(): MutableLiveData<Int?> = stateLive

    fun isEnabled(): Boolean = enabled

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }
}
