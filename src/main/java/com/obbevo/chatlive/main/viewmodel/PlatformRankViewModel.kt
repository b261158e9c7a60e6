/*
 * Loads the platform rank pages and the rank countries for the rank screens. getData asks for page
 * 1 on a refresh and for the next page otherwise; each answer goes to platformRankVM with refresh
 * telling whether it replaces the list. getRankCountryRes publishes the countries on
 * countryDataVM. Failures of either request go to errorVM with the server message ("" without one).
 */
package com.obbevo.chatlive.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.live.stream2.LiveChatRoomApi
import com.obbevo.chatlive.biz2.model.stream.PlatformRankData
import com.obbevo.chatlive.biz2.model.stream.PlatformRankRes
import com.obbevo.chatlive.biz2.model.stream.RankCountryData
import com.obbevo.chatlive.net2.RequestListener

class PlatformRankViewModel(application: Application) : AndroidViewModel(application) {
    val platformRankVM = MutableLiveData<PlatformRankRes>()
    val countryDataVM = MutableLiveData<RankCountryData>()
    val errorVM = MutableLiveData<String>()

    /** Page last asked for; a refresh starts again from 1. */
    private var page = 1

    fun getData(country: String?, target: String?, rankType: Int, isRefresh: Boolean) {
        val requestPage = if (isRefresh) 1 else page + 1
        LiveChatRoomApi.getPlatformRank(country ?: "ALL", target ?: "anchor", rankType, requestPage,
            object : RequestListener<PlatformRankData> {
                override fun onSuccess(reqId: String?, result: PlatformRankData?) {
                    val res = result?.data
                    if (res?.list == null) {
                        errorVM.postValue("")
                        return
                    }
                    page = requestPage
                    res.refresh = isRefresh
                    platformRankVM.postValue(res)
                }

                override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                    errorVM.postValue(msg ?: "")
                }
            })
    }

    fun getRankCountryRes() {
        LiveChatRoomApi.getRankCountries(object : RequestListener<RankCountryData> {
            override fun onSuccess(reqId: String?, result: RankCountryData?) {
                if (result?.data.isNullOrEmpty()) {
                    errorVM.postValue("")
                } else {
                    countryDataVM.postValue(result)
                }
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                errorVM.postValue(msg ?: "")
            }
        })
    }
}
