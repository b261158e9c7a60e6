/* The newest announcements of a chat room or group, for the room's announcement banner. */
package com.obbevo.chatlive.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.biz.api.ChatApi
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel
import com.obbevo.chatlive.net2.RequestListener

class AnnouncementLiveViewModel : ViewModel() {
    private val announcements = MutableLiveData<AnnoucnementListModel?>()

    fun getAnnouncementListData(): LiveData<AnnoucnementListModel?> = announcements

    /** The first two of the chat room's announcements; a failure shows none. */
    fun requestAnnouncementList(sourceId: String) {
        val query = hashMapOf<String, Any>("page" to 1, "size" to 2, "source" to "chatroom", "source_id" to sourceId)
        ChatApi.instance.getAnnouncementList(query, object : RequestListener<AnnoucnementListModel> {
            override fun onSuccess(reqId: String?, result: AnnoucnementListModel?) { announcements.value = result }
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) { announcements.value = null }
        })
    }
}
