/* Whether the viewer is in a link-mic call; the room pager does not swipe while it is. */
package com.obbevo.chatlive.mc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SytaToViewModel : ViewModel() {
    private val linking = MutableLiveData<Boolean>()

    fun linkingData(): MutableLiveData<Boolean> = linking
}
