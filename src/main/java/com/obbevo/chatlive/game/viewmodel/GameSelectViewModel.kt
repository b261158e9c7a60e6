/*
 * Loads the games a host can pick before streaming (GameServer.getStreamPreviewGameList) and
 * publishes the answer on gameSelectListData; a failed request is shown as a toast.
 */
package com.obbevo.chatlive.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ServerUrls
import app.drawable.ToastUtils2
import com.obbevo.chatlive.biz2.game.GameServer
import com.obbevo.chatlive.biz2.model.game.GameSelectListBean
import com.obbevo.chatlive.net2.RequestListener
import unnamed.RequestHelper

class GameSelectViewModel : ViewModel() {
    private val gameSelectListData = MutableLiveData<GameSelectListBean>()

    fun getGameSelectListData(): MutableLiveData<GameSelectListBean> = gameSelectListData

    fun requestGameSelectList() {
        RequestHelper.request(null, object : RequestListener<GameSelectListBean> {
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
        }, "", ServerUrls.liveUrl, { retrofit -> retrofit.create(GameServer::class.java).streamPreviewGameList }, 0, null)
    }
}
