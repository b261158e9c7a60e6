/*
 * Loads the games a host can pick before streaming (GameBiz.getStreamPreviewGameList) and
 * publishes the answer on gameSelectListData; a failed request is shown as a toast.
 */
package com.obbevo.chatlive.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.drawable.ToastUtils2
import app.game.GameBiz
import com.obbevo.chatlive.biz2.model.game.GameSelectListBean
import com.obbevo.chatlive.net2.RequestListener

class GameSelectViewModel : ViewModel() {
    private val gameSelectListData = MutableLiveData<GameSelectListBean>()

    fun getGameSelectListData(): MutableLiveData<GameSelectListBean> = gameSelectListData

    fun requestGameSelectList() {
        GameBiz.INSTANCE.getStreamPreviewGameList(object : RequestListener<GameSelectListBean> {
            override fun onSuccess(reqId: String?, result: GameSelectListBean?) {
                if (result != null) {
                    gameSelectListData.postValue(result)
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    ToastUtils2.showToast(msg)
                }
            }
        })
    }
}
