/*
 * State of the search screen, shared by SearchActivity and its two pages. searchKey carries the
 * keyword to search (typed or picked), search asks the user gateway and publishes the found lives
 * in searchResult (null when the call failed or returned no list). The last keywords are kept in
 * SPUtils, newest first, at most 10, and published in historyList. selectKeyEvent carries a
 * keyword picked on the history page; backgroundClick a tap on the screen background.
 */
package com.obbevo.chatlive.main.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.main.tab.MainTabRepo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity
import com.obbevo.chatlive.biz2.model.main.SearchResultData
import com.obbevo.chatlive.net2.RequestListener

class SearchVM(application: Application) : AndroidViewModel(application) {
    val backgroundClick = MutableLiveData<Int>()
    val searchKey = MutableLiveData<String>()
    val searchResult = MutableLiveData<ArrayList<LiveMainEntity>?>()
    val historyList = MutableLiveData<ArrayList<String>>(readHistory())

    fun getSelectKeyEvent(): Observable<String> = LiveEventBus.get(KEY_SELECT, String::class.java)

    fun search(keyword: String) {
        MainTabRepo.searchResult(keyword, object : RequestListener<SearchResultData> {
            override fun onSuccess(reqId: String?, result: SearchResultData?) {
                searchResult.postValue(result?.data?.lives)
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                searchResult.postValue(null)
            }
        })
    }

    /** Puts keyword at the head of the history (moving it there if already present). */
    fun submitKeyword(keyword: String) {
        val list = readHistory()
        list.remove(keyword)
        list.add(0, keyword)
        while (list.size > MAX_HISTORY) {
            list.removeAt(list.size - 1)
        }
        SPUtils.getInstance().put(SP_HISTORY, GsonUtils.toJson(list))
        historyList.postValue(list)
    }

    fun clearHistory() {
        SPUtils.getInstance().remove(SP_HISTORY)
        historyList.postValue(arrayListOf())
    }

    private fun readHistory(): ArrayList<String> {
        val json = SPUtils.getInstance().getString(SP_HISTORY, "")
        if (json.isNullOrEmpty()) {
            return arrayListOf()
        }
        return try {
            GsonUtils.fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    companion object {
        private const val KEY_SELECT = "search_select_keyword"
        private const val SP_HISTORY = "search_history"
        private const val MAX_HISTORY = 10
    }
}
