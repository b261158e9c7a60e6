/*
 * Fetches the game tab's live rooms, banner ads and hot or ranked game lists through MainTabRepo
 * callbacks, and publishes each result to a LiveData the screen can observe. Results with usable
 * data go to their own LiveData. Failures and empty payloads go to gameErrorVM, or to
 * gameHotBannerErrorVM for banners, where an empty string means there was no message. gameGameHot
 * and gameGameRankHor both write gameGameHotVm, so whichever answers last is what observers see.
 */
package com.obbevo.chatlive.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.drawable.AdjustTokenProvider
import app.databus.UserSession
import app.main.tab.MainTabRepo
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.chatlive.biz2.model.main.GameAdsData
import com.obbevo.chatlive.biz2.model.main.GameGameHotResData
import com.obbevo.chatlive.biz2.model.main.LiveResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GameViewModel(application: Application) : AndroidViewModel(application){
    /**
     * Shared by the live, hot and rank requests; a failure with a null or empty msg posts nothing
     * here.
     */
    val gameErrorVM = MutableLiveData<String>()
    val gameLiveVm = MutableLiveData<LiveResponse>()
    val gameGameHotVm = MutableLiveData<GameGameHotResData>()
    val gameHotBannerVM = MutableLiveData<GameAdsData>()
    val gameHotBannerErrorVM = MutableLiveData<String>()

    // 直播
    fun gameLive(page:Int,isRefresh:Boolean=true){
        MainTabRepo.gameLive(page,object : RequestListener<LiveResponse> {
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                msg?.let {
                    if(it.isNotEmpty()){
                        // The value is set directly rather than posted, so this callback has to
                        // run on the main thread or LiveData throws.
                        gameErrorVM.value = it
                    }
                }
            }

            override fun onSuccess(reqId: String?, result: LiveResponse?) {
                if(result!=null&&result.data!=null){
                    // Carries the caller's isRefresh to observers with the response; for example,
                    // gameLive(2, false) delivers a result with refresh = false.
                    result.refresh = isRefresh
                    gameLiveVm.value = result
                }else{
                    gameErrorVM.value = ""
                }
            }
        })
    }

    // 获取游戏热门轮播图
    fun gameAds(lifecycleCoroutineScope:LifecycleCoroutineScope){
        MainTabRepo.gameAds(lifecycleCoroutineScope,object : RequestListener<GameAdsData> {
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                // Hops to the main thread before setting the value; because the launch is tied to
                // the caller's lifecycle scope, nothing is delivered once that scope is cancelled.
                lifecycleCoroutineScope.launch(Dispatchers.Main){
                    gameHotBannerErrorVM.value = msg ?: ""
                }
            }

            override fun onSuccess(reqId: String?, result: GameAdsData?) {
                lifecycleCoroutineScope.launch(Dispatchers.Main){
                    // isNullOrEmpty covers a null result, null data and an empty list, and all
                    // three go to the error LiveData.
                    if(!result?.data.isNullOrEmpty()){
                        gameHotBannerVM.value = result
                    }else{
                        gameHotBannerErrorVM.value = ""
                    }
                }
            }
        })
    }

    fun gameGameHot(gameListType:Int=2){
        val version = AdjustTokenProvider.getAppVersion(getApplication())
        // The show id is read when the call is made and falls back to an empty string when no user
        // info is loaded yet.
        val showId = UserSession.getInstance().getUserInfoLive().value?.user_info?.show_id ?: ""
        MainTabRepo.gameGameHot(gameListType,version,showId,object : RequestListener<GameGameHotResData> {
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                msg?.let {
                    if(it.isNotEmpty()){
                        gameErrorVM.value = it
                    }
                }
            }

            override fun onSuccess(reqId: String?, data: GameGameHotResData?) {
                // A list with zero entries counts as an error, so observers of gameGameHotVm never
                // receive an empty list.
                if(data!=null && data.data!=null && data.data.isNotEmpty()){
                    gameGameHotVm.value = data
                }else{
                    gameErrorVM.value = ""
                }
            }
        })
    }

    fun gameGameRankDay(page:Int=1){
        // 暂时不用

    }

    /**
     * Handles callbacks the same way as gameGameHot but sends no version or show id.
     */
    fun gameGameRankHor(gameListType:Int=2){
        MainTabRepo.gameGameRankHor(gameListType,object : RequestListener<GameGameHotResData> {
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                msg?.let {
                    if(it.isNotEmpty()){
                        gameErrorVM.value = it
                    }
                }
            }

            override fun onSuccess(reqId: String?, data: GameGameHotResData?) {
                if(data!=null && data.data!=null && data.data.isNotEmpty()){
                    gameGameHotVm.value = data
                }else{
                    gameErrorVM.value = ""
                }
            }
        })
    }
}
