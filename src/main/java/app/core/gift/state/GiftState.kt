/*
 * App-wide state of the gift offer dialogs: getStateLive carries which dialog is asked for (1 the
 * primary one, 2 the other), isEnabled whether they may open at all, setShowing whether one is
 * being handled now.
 */
package app.core.gift.state

import androidx.lifecycle.MutableLiveData

class GiftState private constructor() {

    companion object {
        val instance: GiftState by lazy { GiftState() }
    }

    private val stateLive = MutableLiveData<Int?>()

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
