/* One page of recommended lives for the recommend drawer. */
package com.obbevo.chatlive.base.view.viewmodel

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.tab.MainTabRepo
import com.obbevo.chatlive.biz2.model.main.LiveListRes
import com.obbevo.chatlive.biz2.model.main.LiveResponse
import com.obbevo.chatlive.live.viewmodel.LiveRoom2VM
import com.obbevo.chatlive.net2.RequestListener

/**
 * Fetches one page of hot lives through MainTabRepo, then posts it on recommendData or posts the
 * failure message on errorMessage.
 */
class RecommendViewModel : ViewModel() {
    var recommendData = MutableLiveData<LiveRoom2VM.LiveList>()
    var errorMessage = MutableLiveData<String?>()

    fun requestRecommendList(scope: LifecycleCoroutineScope, page: Int) {
        MainTabRepo.liveHot(scope, page, object : RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, result: LiveResponse?) {
                // A success with no data still posts a LiveList, wrapping LiveListRes(null, null),
                // so observers always get a value on success.
                recommendData.value = LiveRoom2VM.LiveList(result?.data ?: LiveListRes(null, null))
            }
            // Only the message is kept: errCode is dropped, and a null msg posts null.
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) { errorMessage.value = msg }
        })
    }
}
