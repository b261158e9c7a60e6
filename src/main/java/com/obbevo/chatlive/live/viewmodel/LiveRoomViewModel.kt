/*
 * The player side of one live room page: the stream url to pull, the player, how the viewer leaves
 * ("living", "floatWindow" or "finish") and the leave request. exitRoom tells the server the viewer
 * left and then posts finishEvent, which closes the room.
 */
package com.obbevo.chatlive.live.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.event.SingleLiveEvent2
import app.live.stream.LiveConfig
import app.live.stream2.LiveChatRoomApi
import app.router.Navigator
import com.obbevo.chatlive.base.viewmodel.LiveBaseViewModel
import com.obbevo.chatlive.live.view.LivePlayerManager
import com.obbevo.chatlive.live.view.layout.BasePlayerView
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import app.databus.UserSession
import app.sytato.AnchorCameraMic

class LiveRoomViewModel(liveConfig: LiveConfig) : LiveBaseViewModel(liveConfig) {
    private var leaveType = "living"
    private var playStreamId: String? = null
    var streamUrl: String? = null
        private set

    private val playStart = SingleLiveEvent2<Boolean>()
    private val playError = SingleLiveEvent2<Boolean>()
    private val status = SingleLiveEvent2<Int>()
    private val background = SingleLiveEvent2<Boolean>()
    private val finish = MutableLiveData<Int>()
    private val sytaToVisible = MutableLiveData<Boolean>()
    private val sytaToInfoData = MutableLiveData<Boolean>()
    val sytaToState = MutableLiveData<Boolean>()
    val sytaToEndEvent = MutableLiveData<Long>()
    val anchorCameraMicEvent = MutableLiveData<AnchorCameraMic>()

    fun playStartEvent() = playStart
    fun playErrorEvent() = playError
    fun streamStatus() = status
    fun backgroundEvent() = background
    fun finishEvent() = finish
    fun sytaToVisibleEvent() = sytaToVisible
    fun sytaToInfo() = sytaToInfoData

    fun setLeaveType(type: String) { leaveType = type }
    fun getLeaveType() = leaveType
    fun setExitType(type: String) = setLeaveType(type)
    fun getFrom() = leaveType

    /** The flv url is base plus its auth query; streamId names the stream to the video SDK. */
    fun setPlayUrl(baseUrl: String, authParams: String, streamId: String) {
        streamUrl = if (authParams.startsWith("?")) baseUrl + authParams else "$baseUrl?$authParams"
        playStreamId = streamId
    }

    fun setStreamUrl(baseUrl: String, authParams: String, streamId: String) = setPlayUrl(baseUrl, authParams, streamId)

    fun initPlayer(view: BasePlayerView, context: Context, isPosition: Boolean) {
        val id = playStreamId
        if (id.isNullOrEmpty()) {
            playError.setEventValue(true)
            return
        }
        LivePlayerManager.getInstance().play(view, id)
        playStart.setEventValue(true)
    }

    /** 1 leaves; 2 also ends the viewer's mic link first. */
    fun exitRoom(code: Int = 1) {
        if (code == 2) hangUpSytaTo()
        val roomId = streamId?.toLongOrNull()
        if (roomId == null) {
            finish.value = code
            return
        }
        val userId = if (UserSession.getInstance().isLogin()) UserSession.getInstance().getUserId().toLong() else 0L
        LiveChatRoomApi.exitLiveRoom(roomId, userId, object : RequestListener<BaseModel> {
            override fun onSuccess(reqId: String?, result: BaseModel?) { finish.value = code }
            override fun onFailure(reqId: String?, errCode: String?, msg: String?) { finish.value = code }
        })
    }

    fun applySytaTo(context: Context?) = Navigator.openSytaTo(context, streamId, anchorId)

    fun hangUpSytaTo() {
        sytaToState.value = false
        sytaToEndEvent.value = UserSession.getInstance().getUserInfo().value?.user_info?.userId ?: 0L
    }

    /** type is "camera" or "mic"; the change is shown on the viewer's own link. */
    fun updateCameraOrMic(userId: Long, status: Int, avatar: String, type: String) {
        anchorCameraMicEvent.value = AnchorCameraMic(type, status, userId, avatar)
    }

    fun onDestroy() {
        if (leaveType != "floatWindow") LivePlayerManager.getInstance().stop()
    }
}
