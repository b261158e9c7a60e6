/*
 * Fetches live-stream lists, banner ads and sign-in data, and publishes the results as LiveData
 * for a main screen to observe. Every live-list loader (follow, fresh, hot, hour, near, new start,
 * PK, zuanshi) hands a page number to MainTabRepo and writes into the same shared liveVM or
 * liveErrorVM, so observers see only the latest response and cannot tell which list it came from.
 * Ads go to liveBannerVM through MainTabRepo, and sign-in data goes to the signInInitData pair
 * through MineBiz. Only liveAds and liveHot switch to Dispatchers.Main through the caller's
 * lifecycle scope before writing. The others assign .value directly in the callback, which
 * LiveData accepts only on the main thread.
 */
package com.obbevo.chatlive.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obbevo.chatlive.biz2.model.main.LiveAdsData
import com.obbevo.chatlive.biz2.model.main.LiveAdsList
import com.obbevo.chatlive.biz2.model.main.LiveResponse
import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel
import com.obbevo.chatlive.net2.BaseErrorBody
import com.obbevo.chatlive.net2.RequestListener
import app.main.tab.MainTabRepo
import mine.api.MineBiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Private backing field: only this class writes it, and only setStatusBarLightFont does so,
     * always with true.
     */
    private val _statusBarDartFont = MutableLiveData<Boolean>()

    val statusBarDartFont: LiveData<Boolean> = _statusBarDartFont

    /**
     * 切换tab
     */
    val tabSwitchWM: MutableLiveData<Int> = MutableLiveData()

    /**
     * 获取直播信息失败
     */
    val liveErrorVM: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取直播信息成功
     */
    val liveVM: MutableLiveData<LiveResponse> = MutableLiveData()

    /**
     * Updated only when the ads list is non-empty, so an empty or failed ads response leaves the
     * previous banner in place.
     */
    val liveBannerVM: MutableLiveData<LiveAdsList> = MutableLiveData()

    /**
     * 签到
     */
    val signInInitDataSuccess: MutableLiveData<SignInContentModel> = MutableLiveData()


    /**
     * 签到
     */
    val signInInitDataError: MutableLiveData<BaseErrorBody> = MutableLiveData()

    /**
     * Nothing here ever sets the value back to false, so once true it stays true for this
     * ViewModel.
     */
    fun setStatusBarLightFont() {
        _statusBarDartFont.value = true
    }

    /**
     * Failures are ignored, so a failed ads request posts nothing and the banner is not cleared.
     */
    fun liveAds(lifecycleCoroutineScope: LifecycleCoroutineScope) {
        MainTabRepo.liveAds(lifecycleCoroutineScope,object : RequestListener<LiveAdsData> {
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
            }

            override fun onSuccess(reqId: String?, result: LiveAdsData?) {
                // Setting .value must happen on the main thread. Launching in the lifecycle scope
                // also means the update is dropped if that scope is already cancelled.
                lifecycleCoroutineScope.launch(Dispatchers.Main) {
                    // The == true test treats null as false. For example, data with ads = null or
                    // an empty list gives false, so nothing is posted.
                    if (result?.data?.ads?.isNotEmpty() == true) liveBannerVM.value = result?.data
                }
            }
        })
    }

    /**
     * The type string is passed through unchanged. isRefresh is written onto the response because
     * liveVM carries no other record of which request produced it.
     */
    fun liveFollow(page: Int, type: String, isRefresh: Boolean = true) {
        MainTabRepo.liveFollow(page,type,object : RequestListener<LiveResponse>{
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    // An empty string marks a successful call whose data was null, as opposed to a
                    // failure that has a message.
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                // A failure with a null or empty message posts nothing at all. Observers then get
                // no signal, unlike the null-data success case.
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }
        })
    }

    fun liveFresh(page: Int, isRefresh: Boolean = true) {
        MainTabRepo.liveFresh(page,object : RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }
        })
    }

    /**
     * 热门直播
     */
    fun liveHot(lifecycleCoroutineScope: LifecycleCoroutineScope, page: Int, isRefresh: Boolean = true) {
        // Unlike the other loaders, this one takes a lifecycle scope, posts from Dispatchers.Main,
        // and reports every failure.
        MainTabRepo.liveHot(lifecycleCoroutineScope,page,object : RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                lifecycleCoroutineScope.launch(Dispatchers.Main) {
                    if (response?.data != null) {
                        response.refresh = isRefresh
                        liveVM.value = response
                    } else {
                        liveErrorVM.value = ""
                    }
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                lifecycleCoroutineScope.launch(Dispatchers.Main) {
                    if (!msg.isNullOrEmpty()) {
                        liveErrorVM.value = msg
                    } else {
                        liveErrorVM.value = ""
                    }
                }

            }

        })

    }

    /**
     * 小时榜
     */
    fun liveHour(page: Int, isRefresh: Boolean = true) {
        // Same handling as liveFresh: data is stamped with isRefresh, null data posts "", and a
        // message-less failure posts nothing.
        MainTabRepo.liveHour(page,object :RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }
        })
    }

    /**
     * 附近
     */
    fun liveNear(page: Int, latitude:Float, longitude:Float, isRefresh: Boolean = true) {
        // latitude and longitude reach MainTabRepo unchanged, as Float values in that order.
        MainTabRepo.liveNear(page,latitude,longitude,object :RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }
        })
    }
    /**
     * 最新开播
     */

    fun liveNewStart(page: Int, isRefresh: Boolean = true) {
        // Identical handling to liveHour; only the repository call differs.
        MainTabRepo.liveNewStart(page,object : RequestListener<LiveResponse>{
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }

        })
    }

    /**
     * PK
     */
    fun livePK(page: Int, isRefresh: Boolean = true) {
        // Results land in the shared liveVM, so a slower PK response can overwrite a newer
        // response from another list.
        MainTabRepo.livePK(page,object : RequestListener<LiveResponse>{
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data!= null) {
                    response.refresh=isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }

        })
    }

    /**
     * 钻石主播
     */
    fun liveZuanshi(page: Int, isRefresh: Boolean = true) {
        // Same success and failure handling as the other page loaders.
        MainTabRepo.liveZuanshi(page,object : RequestListener<LiveResponse> {
            override fun onSuccess(reqId: String?, response: LiveResponse?) {
                if (response?.data != null) {
                    response.refresh = isRefresh
                    liveVM.value = response
                } else {
                    liveErrorVM.value = ""
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                if (!msg.isNullOrEmpty()) {
                    liveErrorVM.value = msg
                }
            }
        })
    }

    /**
     * 签到
     */
    fun signInInitData() {
        // The success result is typed non-null, so it is posted without a check. Neither branch
        // switches threads before writing .value.
        MineBiz.INSTANCE.signInInitData(object : RequestListener<SignInContentModel> {
            override fun onSuccess(reqId: String?, result: SignInContentModel) {
                signInInitDataSuccess.value = result
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                // BaseErrorBody is built with the message first and the error code second; both
                // may be null.
                signInInitDataError.value = BaseErrorBody(msg, errCode)

            }
        })
    }
}
