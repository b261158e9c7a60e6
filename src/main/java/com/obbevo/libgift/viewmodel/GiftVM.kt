/*
 * Data of the gift panel: loadPanel fetches the panel (balances and gift categories) for a scene
 * and receiver into panelData; loadGifts fetches the user's gift bag into getGiftList, and
 * getEmptyState gets a message when the bag is empty or could not be loaded. A panel that could
 * not be loaded shows the server message as a toast.
 */
package com.obbevo.libgift.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.drawable.ToastUtils2
import app.gift.GiftNewBiz
import com.obbevo.chatlive.biz2.model.gift.GiftBagData
import com.obbevo.chatlive.biz2.model.gift.GiftEntity
import com.obbevo.chatlive.biz2.model.gift.GiftPanelRes
import com.obbevo.chatlive.biz2.model.gift.GiftPanelResData
import com.obbevo.chatlive.net2.RequestListener

class GiftVM(application: Application) : AndroidViewModel(application) {

    private val panel = MutableLiveData<GiftPanelRes>()
    private val giftList = MutableLiveData<ArrayList<GiftEntity>>()
    private val emptyState = MutableLiveData<String>()

    fun panelData(): LiveData<GiftPanelRes> = panel

    fun getGiftList(): LiveData<ArrayList<GiftEntity>> = giftList

    fun getEmptyState(): LiveData<String> = emptyState

    fun loadPanel(scene: String, receiverId: Long) {
        GiftNewBiz.INSTANCE.getPanel(scene, receiverId, object : RequestListener<GiftPanelResData> {
            override fun onSuccess(reqId: String?, result: GiftPanelResData?) {
                result?.data?.let { panel.value = it }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                ToastUtils2.showToast(msg ?: errCode)
            }
        })
    }

    fun loadGifts() {
        GiftNewBiz.INSTANCE.getBag(object : RequestListener<GiftBagData> {
            override fun onSuccess(reqId: String?, result: GiftBagData?) {
                val list = result?.data?.list
                if (list.isNullOrEmpty()) {
                    emptyState.value = "empty"
                } else {
                    giftList.value = list
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                emptyState.value = msg ?: errCode ?: "error"
            }
        })
    }
}
