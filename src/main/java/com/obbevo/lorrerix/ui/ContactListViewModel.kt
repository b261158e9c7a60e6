/*
 * Data of one contact list tab: a page of the users the current user follows (first tab), of their
 * fans (second) or of their friends (third) arrives on contactListData or contactListError; a
 * follow from a row arrives on followData or followError. Requests go to the live gateway.
 */
package com.obbevo.lorrerix.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.config.ServerUrls
import app.follow.FollowManager
import app.net.NetWorks2
import com.obbevo.chatlive.biz2.model.login.response.ContactListResponse
import com.obbevo.chatlive.biz2.model.user.FollowResponseModel
import com.obbevo.chatlive.biz2.user.FollowSomeoneServer
import com.obbevo.chatlive.net2.BaseErrorBody
import com.obbevo.chatlive.net2.RequestListener
import retrofit2.Call
import retrofit2.Retrofit

/**
 * The four LiveData fields are this model's only output: the three list tabs all land on
 * contactListData/contactListError, and a follow lands on followData/followError. So an observer
 * sees whichever request answered last.
 */
class ContactListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds the result exactly as the listener received it, which may be null.
     */
    val contactListData = MutableLiveData<ContactListResponse>()
    val contactListError = MutableLiveData<BaseErrorBody>()
    val followData = MutableLiveData<FollowResponseModel>()
    val followError = MutableLiveData<BaseErrorBody>()

    /** 关注列表 */
    fun requestFirstTabList(page: Int, size: Int) {
        // Each tab only picks the endpoint and passes page and size through; requestList supplies
        // the FollowSomeoneServer instance.
        requestList { it.followList(page, size) }
    }

    /** 粉丝列表 */
    fun requestSecondTabList(page: Int, size: Int) {
        requestList { it.fansList(page, size) }
    }

    /** 好友列表 */
    fun requestThirdTabList(page: Int, size: Int) {
        requestList { it.friendList(page, size) }
    }

    fun followUser(uid: Long) {
        // uid goes out as its decimal string: 42L becomes "42".
        FollowManager.getInstance().addFollow(null, uid.toString(), "", object : RequestListener<FollowResponseModel> {
            override fun onSuccess(reqId: String?, result: FollowResponseModel?) {
                // MutableLiveData.value may only be set on the main thread, so this relies on the
                // listener being called there.
                followData.value = result
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                // BaseErrorBody takes the message first and the code second.
                followError.value = BaseErrorBody(msg, errCode)
            }
        })
    }

    /**
     * call chooses one FollowSomeoneServer method for a tab. Success or failure of that call is
     * routed to the shared list LiveData pair.
     */
    private fun requestList(call: (FollowSomeoneServer) -> Call<ContactListResponse>) {
        val listener = object : RequestListener<ContactListResponse> {
            override fun onSuccess(reqId: String?, result: ContactListResponse?) {
                contactListData.value = result
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
                contactListError.value = BaseErrorBody(msg, errCode)
            }
        }
        // The request object is built and executed at once and is not kept, so it cannot be
        // cancelled from here.
        object : NetWorks2<ContactListResponse>(null, listener) {
            /**
             * The service is created from the Retrofit that NetWorks2 hands in, and call turns it
             * into the tab's Call.
             */
            override fun createCall(retrofit: Retrofit): Call<ContactListResponse> =
                call(retrofit.create(FollowSomeoneServer::class.java))

            override fun getBaseUrl(): String = ServerUrls.liveUrl

            /**
             * All three tabs send the same request code.
             */
            override fun getRequestCode(): String = "contact_list"
        }.execute()
    }
}
