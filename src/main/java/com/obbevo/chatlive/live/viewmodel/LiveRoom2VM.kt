/*
 * Rooms to page through when a room is opened on its own (from a push or a notification): one page
 * of the recommended lives.
 */
package com.obbevo.chatlive.live.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.main.tab.MainTabRepo
import com.obbevo.chatlive.biz2.model.main.LiveListRes
import com.obbevo.chatlive.biz2.model.main.LiveResponse
import com.obbevo.chatlive.net2.RequestListener

class LiveRoom2VM(application: Application) : AndroidViewModel(application) {
    /** One page of rooms; data is never null. */
    class LiveList(val data: LiveListRes)

    private val liveList = MutableLiveData<LiveList>()
    private val error = MutableLiveData<String?>()

    fun liveListData(): LiveData<LiveList> = liveList
    fun errorMessage(): LiveData<String?> = error

    fun refreshLiveList(scope: LifecycleCoroutineScope, page: Int) {
        MainTabRepo.liveHot(scope, page, object : RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, result: LiveResponse?) {
                liveList.value = LiveList(result?.data ?: LiveListRes(null, null))
            }
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) { error.value = msg }
        })
    }
}
