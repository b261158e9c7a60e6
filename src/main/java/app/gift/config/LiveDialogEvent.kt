/* Asks the open live room for a recharge dialog: 1 the primary one, 2 the other one. */
package app.gift.config

import androidx.lifecycle.MutableLiveData

object LiveDialogEvent {
    private val event = MutableLiveData<Int>()

    @JvmStatic fun data(): MutableLiveData<Int> = event
}
