/* Asks the server which kind of room a stream is (plain live or live with a game). */
package com.obbevo.chatlive.base.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ServerUrls
import app.live.stream2.LiveTypeRequest
import com.obbevo.chatlive.biz2.model.stream.LiveTypeBean
import com.obbevo.chatlive.net2.RequestListener
import unnamed.RequestHelper

class LiveTypeViewModel : ViewModel() {
    private val liveType = MutableLiveData<LiveTypeBean?>()

    fun liveTypeData(): LiveData<LiveTypeBean?> = liveType

    /** A refused or failed query posts a bean with its code. */
    fun requestLiveType(streamId: String) {
        val id = streamId.toLongOrNull() ?: return
        RequestHelper.request(null, object : RequestListener<LiveTypeBean> {
            override fun onSuccess(reqId: String?, result: LiveTypeBean?) { liveType.value = result }
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                liveType.value = LiveTypeBean().apply { this.errCode = errCode?.toIntOrNull() ?: -1; errMsg = msg }
            }
        }, "", ServerUrls.liveUrl, LiveTypeRequest(id), 0, null)
    }
}
