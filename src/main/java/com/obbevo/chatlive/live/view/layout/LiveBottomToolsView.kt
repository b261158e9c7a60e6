/*
 * Builds the bottom toolbar of a live room from qf_stream_live_layout_bottom_tools and keeps it in
 * step with three fragment-scoped view models, the IM socket's per-room callbacks and app-wide
 * event buses. Construction fetches the view models first. It then inflates the layout, wires
 * clicks and observers in bindViews, and registers with the activity lifecycle. A later stream id
 * event subscribes to socket messages and switches between the plain-live and game layouts, and
 * detaching from the window unsubscribes them. Ban messages and room permissions toggle the chat
 * icon and the input box together, while link-mic messages swap in hang-up, camera and mic
 * controls whose icons follow cameraStatus and micStatus.
 */
package com.obbevo.chatlive.live.view.layout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obbevo.chatlive.base.DeZhouPlayingStatusBean
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMicUpdateMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveRpmicMsg
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean
import com.obbevo.chatlive.live.view.dialog.LiveGameToolsDialog
import com.obbevo.chatlive.live.view.dialog.LiveToolsDialog
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel
import com.obbevo.chatlive.live.viewmodel.LiveRoomViewModel
import com.obbevo.chatlive.stream.R
import com.facebook.CallbackManager
import com.jeremyliao.liveeventbus.core.Observable
import app.databus.UserSession
import app.databus.event.EventBus
import app.drawable.ScreenUtils
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.core.game.GameDownloadEvents
import app.sytato.AnchorCameraMic
import app.live.stream.ViewModelHelper
import app.logic.DialogUtils
import app.router.Navigator
import app.stream.util.result.ActivityResult
import app.tab.ChatEvent
import chat.socket.IMSocketImpl
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils

/**
 * The hosting context must be a FragmentActivity that is also a LifecycleOwner, because bindViews
 * and observeViewModels cast it to both; any other context fails with ClassCastException during
 * construction.
 */
class LiveBottomToolsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private var liveControllerViewModel: LiveControllerViewModel? = null

    private var imLiveViewModel: IMLiveViewModel? = null

    private var bottomLayout: RelativeLayout? = null

    private var callbackManager: CallbackManager? = null

    private var liveRoomViewModel: LiveRoomViewModel? = null

    private var zanNumTxt: TextView? = null

    private var sytaToLayout: LinearLayout? = null

    private var sytaToHangupImg: ImageView? = null

    private var sytaToCameraImg: ImageView? = null

    private var sytaToAudioImg: ImageView? = null

    /**
     * Camera switch value for the local link-mic user, 0 or 1. The camera button flips it, and
     * updateCameraAndMic overwrites it when a server or anchor update names this user.
     */
    private var cameraStatus: Int = 0

    /**
     * Mic counterpart of cameraStatus, flipped by the audio button and overwritten by
     * updateCameraAndMic for type "mic".
     */
    private var micStatus: Int = 0

    /**
     * Kept after show() so that onActivityResult can forward results to the last tools dialog
     * opened.
     */
    private var liveToolsDialog: LiveToolsDialog? = null

    /**
     * Kept for the same forwarding as liveToolsDialog, for the game tools dialog.
     */
    private var gameToolsDialog: LiveGameToolsDialog? = null

    /**
     * Taken from roomInfoLive. Both onGameMoreClick and refreshLayoutForLiveType compare it with
     * 1001 to pick a branch.
     */
    private var gameId: Int = 0

    /**
     * True only while the last "sytato_apply_suc" bus value was 1. It is handed to
     * LiveToolsDialog when that dialog opens.
     */
    private var isHideMinimize: Boolean = false

    /**
     * Replaced whenever shareUrlEvent fires. Each dialog receives the value as it stands at the
     * moment it is opened, so later changes do not reach an open dialog.
     */
    private var shareUrl: String = ""

    /**
     * Starts as "0" and is replaced by isPlaying from game playing-status messages. It is read
     * only when the game tools dialog opens.
     */
    private var playingStatus = "0"

    /**
     * Keys used by the last registerStreamObservers call, so the same subscriptions can be removed.
     */
    private var registeredStreamId: String? = null

    private var registeredRpmicKey: String? = null

    /**
     * The socket observers are held in fields so that unregisterStreamObservers can pass the very
     * same instances to unsubscribe that registerStreamObservers subscribed.
     */
    private val liveUpdateMicMsgObserver = Observer<LiveMicUpdateMsg> { liveMicUpdateMsg -> this@LiveBottomToolsView.onMicUpdateMsg(liveMicUpdateMsg) }

    private val bannedObserver = Observer<BannedMsg> { bannedMsg ->
        this@LiveBottomToolsView.onBannedMsg(bannedMsg)
    }

    private val liveRpmicMsgObserver = Observer<LiveRpmicMsg> { liveRpmicMsg -> this@LiveBottomToolsView.onRpmicMsg(liveRpmicMsg) }

    /**
     * The view models are fetched before init because bindViews and observeViewModels dereference
     * them, liveControllerViewModel with !!.
     */
    init {
        initViewModels(context)
        init(context)
    }

    private fun onShareUrlChanged(url: String) {
        shareUrl = url
    }

    /**
     * playingStatus changes only when f0.h returns non-null for the incoming json; otherwise the
     * previous value is kept.
     */
    private fun onPlayingStatusChanged(json: String) {
        GsonUtils.fromJson(json, DeZhouPlayingStatusBean::class.java)?.let {
            playingStatus = it.isPlaying
        }
    }

    /**
     * An offline room hides gift and ranking, shows clear-screen, and pushes the input box 120 dp
     * from the end. A live room shows gift and ranking instead and uses 60 dp. The chat icon is
     * hidden in both cases.
     */
    private fun onLiveStateChanged(isOffline: Boolean?) {
        if (isOffline == true) {
            findViewById<ImageView>(R.id.liveRoomBottomChatImg).visibility = View.GONE
            findViewById<ImageView>(R.id.liveRoomBottomGiftImg).visibility = View.GONE
            findViewById<ImageView>(R.id.liveBottomGameRankingImg).visibility = View.GONE
            findViewById<ImageView>(R.id.liveRoomBottomClearScreenImg).visibility = View.VISIBLE
            updateMargin(120)
        } else {
            findViewById<ImageView>(R.id.liveRoomBottomChatImg).visibility = View.GONE
            findViewById<ImageView>(R.id.liveRoomBottomGiftImg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.liveBottomGameRankingImg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.liveRoomBottomClearScreenImg).visibility = View.GONE
            updateMargin(60)
        }
    }

    /**
     * Visitors get the login prompt through the "show_login_dilog" bus key. Signed-in users post
     * ChatEvent(1, null) to translateMessages.
     */
    private fun onChatClick(v: View) {
        if (UserSession.getInstance().isVisitor2) {
            EventBus.getInstance().with<Boolean>("show_login_dilog").value = true
        } else {
            liveControllerViewModel!!.translateMessages.newValue = ChatEvent(1, null)
        }
    }

    /**
     * Taps on the input box follow the same visitor/signed-in routing as the chat icon.
     */
    private fun onChatInputClick(v: View) {
        if (UserSession.getInstance().isVisitor2) {
            EventBus.getInstance().with<Boolean>("show_login_dilog").value = true
        } else {
            liveControllerViewModel!!.translateMessages.newValue = ChatEvent(1, null)
        }
    }

    /**
     * The hang-up request is sent only from the confirm callback; dismissing the dialog leaves the
     * link-mic session alone.
     */
    private fun onSytaToHangupClick(context: Context, v: View) {

        DialogUtils.showConfirm(context, "", StringUtils.getString(R.string.stream_sytato_hangup_tip)) {
            liveRoomViewModel?.hangUpSytaTo()
        }

    }

    /**
     * Example: cameraStatus 0 becomes 1, and updateCameraOrMic(own userId2, 1, avatar, "camera")
     * is sent. If the session has no avatar, nothing is sent, but the local value has still been
     * flipped.
     */
    private fun onCameraToggleClick(v: View) {
        if (cameraStatus == 0) { //开启camera
            cameraStatus = 1
        } else { // 关闭手机相机
            cameraStatus = 0
        }
        val avatar = UserSession.getInstance().userInfoLive.value?.user_info?.avatar

        avatar?.let {
            liveRoomViewModel?.updateCameraOrMic(UserSession.getInstance().userId2.toLong(), cameraStatus, it, "camera")
        }
    }

    /**
     * Mirrors onCameraToggleClick with micStatus and the "mic" type string.
     */
    private fun onMicToggleClick(v: View) {
        if (micStatus == 0) { //开启mic
            micStatus = 1
        } else { //关闭
            micStatus = 0
        }
        val avatar = UserSession.getInstance().userInfoLive.value?.user_info?.avatar
        avatar?.let {
            liveRoomViewModel?.updateCameraOrMic(UserSession.getInstance().userId2.toLong(), micStatus, it, "mic")
        }
    }

    private fun triggerViewClick(view: ImageView, clicked: Boolean?) {
        view.callOnClick()
    }


    /**
     * All three view models come from ViewModelHelper's fragment scope, so this view shares them
     * with the rest of the live room screen.
     */
    private fun initViewModels(context: Context) {
        liveControllerViewModel = ViewModelHelper.getFragmentViewModel(LiveControllerViewModel::class.java)
        imLiveViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
        liveRoomViewModel = ViewModelHelper.getFragmentViewModel(LiveRoomViewModel::class.java)
    }

    /**
     * bannedType 1 and 2 apply to everyone. Type 1 disables chat and also fires chatBannedEvent,
     * while type 2 re-enables chat without touching chatBannedEvent. Types 3 and 4 do the same
     * thing, but only for the listed users. Any other type is ignored.
     */
    private fun onBannedMsg(msg: BannedMsg) {
        when (msg.bannedType) {
            1 -> {
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = false
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message_banned)
                imLiveViewModel?.chatBannedEvent?.newValue = true
                applyChatInputState(false)
            }
            2 -> {
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = true
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message)
                applyChatInputState(true)
            }
            3 -> {
                // Each listed user id is compared with the signed-in user's id. If user_info is
                // missing, the check counts as no match, so only an entry naming this user changes
                // the UI.
                for (user in msg.bannedUsers) {
                    val uid = user.userId
                    val self =
                        UserSession.getInstance().userInfoLive.value?.user_info?.let { uid == it.userId } ?: false

                    if (!self) continue

                    findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = false
                    findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message_banned)
                    imLiveViewModel?.chatBannedEvent?.newValue = true
                    applyChatInputState(false)
                }
            }
            4 -> {
                // Unban entries for other users are skipped the same way, so the chat is
                // re-enabled only for this user's own entry.
                for (user in msg.bannedUsers) {
                    val uid = user.userId
                    val self =
                        UserSession.getInstance().userInfoLive.value?.user_info?.let { uid == it.userId } ?: false

                    if (!self) continue

                    findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = true
                    findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message)
                    applyChatInputState(true)
                }
            }
        }

    }

    /**
     * Only opt_type 7 is handled. It shows the link-mic controls, hides the game icon and the
     * input box in favour of the chat icon, and sets sytaToState to false. The sytaToEndEvent
     * observer in bindViews undoes each of these steps.
     */
    private fun onRpmicMsg(msg: LiveRpmicMsg) {
        when (msg.opt_type) {
            7 -> {
                sytaToLayout?.visibility = View.VISIBLE

                findViewById<ImageView>(R.id.liveBottomGameImg)?.visibility = View.GONE
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout)?.visibility = View.GONE

                liveRoomViewModel?.sytaToState?.value = false
            }
        }
    }

    /**
     * The background, enabled flag, hint text and GIF button of the input box always change
     * together. This keeps the banned look and the disabled click state from drifting apart.
     */
    private fun applyChatInputState(enabled: Boolean) {
        if (enabled) {
            findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).setBackgroundResource(R.drawable.qf_stream_icon_bottom_input_bg)
            findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).isEnabled = true
            findViewById<TextView>(R.id.liveRoomBottomChatTxt).text = context.getString(R.string.stream_bottom_input_hint)
            findViewById<ImageView>(R.id.liveRoomBottomChatGifImg).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).setBackgroundResource(R.drawable.bg_input_banned_bg)
            findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).isEnabled = false
            findViewById<TextView>(R.id.liveRoomBottomChatTxt).text = context.getString(R.string.stream_bottom_input_banned_hint)
            findViewById<ImageView>(R.id.liveRoomBottomChatGifImg).visibility = View.GONE
        }
    }

    /**
     * Unpacks audienceSwitch into updateCameraAndMic, which ignores the message unless audienceId
     * is this user.
     */
    private fun onMicUpdateMsg(msg: LiveMicUpdateMsg) {
        val type = msg.audienceSwitch.linkSwitchType
        val status = msg.audienceSwitch.linkSwitchValue
        val audienceId = msg.audienceSwitch.audienceId
        updateCameraAndMic(type, status, audienceId)
    }

    /**
     * A context that is not an Activity throws here. An Activity that is not an AppCompatActivity
     * returns early, and the view then receives no lifecycle callbacks.
     */
    private fun registerLifecycleObserver() {
        val activity = (context as Activity) as? AppCompatActivity ?: return
        activity.lifecycle.addObserver(this)
    }

    /**
     * Ban and mic-update events are keyed by stream id, while rpmic events are keyed by the
     * signed-in user's id in string form. unregisterStreamObservers must use the same keys to
     * remove them.
     */
    private fun registerStreamObservers(streamId: String?) {
        IMSocketImpl.getInstance().roomCallbacks(streamId).banned.observeForever(bannedObserver)
        val uid = UserSession.getInstance().userInfoLive.value?.user_info?.userId
        IMSocketImpl.getInstance().roomCallbacks(uid.toString()).rpmic.observeForever(liveRpmicMsgObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamId).micUpdate.observeForever(liveUpdateMicMsgObserver)
        registeredStreamId = streamId
        registeredRpmicKey = uid.toString()
    }

    /**
     * The view references are cached in fields because the link-mic handlers and
     * updateCameraAndMic update them later without a new lookup.
     */
    private fun bindViews(context: Context) {
        val imLiveViewModel = imLiveViewModel
        val liveRoomViewModel = liveRoomViewModel
        val liveControllerViewModel = liveControllerViewModel

        val liveRoomBottomGiftImg = findViewById<ImageView>(R.id.liveRoomBottomGiftImg)
        val liveRoomBottomZanImg = findViewById<ImageView>(R.id.liveRoomBottomZanImg)
        bottomLayout = findViewById(R.id.liveRoomBottomLayout)
        zanNumTxt = findViewById(R.id.liveRoomBottomZanTxt)
        sytaToLayout = findViewById(R.id.audienceBottomSytaToLayout)
        sytaToHangupImg = findViewById(R.id.audienceBottomSytaToHangupImg)
        sytaToCameraImg = findViewById(R.id.audienceBottomSytaToCameraImg)
        sytaToAudioImg = findViewById(R.id.audienceBottomSytaToAudioImg)


        // This CallbackManager receives activity results through onActivityResultCallback.
        callbackManager = CallbackManager.Factory.create()

        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setOnClickListener { this@LiveBottomToolsView.onChatClick(it) }
        findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout)?.setOnClickListener { this@LiveBottomToolsView.onChatInputClick(it) }
        sytaToHangupImg?.setOnClickListener { this@LiveBottomToolsView.onSytaToHangupClick(context, it) }
        sytaToCameraImg?.setOnClickListener { this@LiveBottomToolsView.onCameraToggleClick(it) }
        sytaToAudioImg?.setOnClickListener { this@LiveBottomToolsView.onMicToggleClick(it) }

        imLiveViewModel?.chatClickEvent?.observeEvent(this.context as FragmentActivity) { aBoolean -> this@LiveBottomToolsView.triggerViewClick(liveRoomBottomGiftImg, aBoolean) }

        //游戏更多
        findViewById<ImageView>(R.id.liveBottomGameMoreImg)?.setOnClickListener { this@LiveBottomToolsView.onGameMoreClick(context, it) }
        findViewById<ImageView>(R.id.liveBottomGameRankingImg).setOnClickListener { this@LiveBottomToolsView.onGameRankingClick(it) }
        findViewById<ImageView>(R.id.liveBottomGamePreViewImg).setOnClickListener { this@LiveBottomToolsView.onGamePreviewClick(it) }

        findViewById<ImageView>(R.id.liveRoomBottomClearScreenImg).setOnClickListener { this@LiveBottomToolsView.onClearScreenClick(it) }

        findViewById<ImageView>(R.id.liveRoomBottomMoreImg)?.setOnClickListener { this@LiveBottomToolsView.onMoreClick(context, it) }

        findViewById<ImageView>(R.id.liveRoomBottomChatGifImg)?.setOnClickListener { this@LiveBottomToolsView.onChatGifClick(it) }


        findViewById<ImageView>(R.id.liveBottomGameImg).setOnClickListener { this@LiveBottomToolsView.onGameClick(it) }

        // When link-mic ends, the link-mic controls are hidden, the game icon follows the download
        // setting again, and the input box comes back. The camera and mic icons are reset to their
        // plain drawables, and sytaToState is set to true.
        liveRoomViewModel?.sytaToEndEvent?.observe(this.context as FragmentActivity, object : Observer<Long> {
            override fun onChanged(uid: Long) {
                sytaToLayout?.visibility = View.GONE

                updateGameIconVisibility()
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout)?.visibility = View.VISIBLE

                sytaToCameraImg?.setImageResource(R.drawable.qf_stream_icon_audience_camera)
                sytaToAudioImg?.setImageResource(R.drawable.qf_stream_icon_audience_audio)
                cameraStatus = 0
                micStatus = 0

                liveRoomViewModel?.sytaToState?.value = true
            }
        })


        //处理Activity回调事件
        liveControllerViewModel!!.activityResults.observeEvent(this.context as LifecycleOwner) { activityResult -> this@LiveBottomToolsView.onActivityResultCallback(activityResult) }

        //监听streamid
        imLiveViewModel?.streamIdEvent?.observeEvent(this.context as LifecycleOwner) { streamId -> this@LiveBottomToolsView.onStreamIdChanged(streamId) }

        //监听gameId
        liveControllerViewModel?.roomInfoLive?.observe(context as LifecycleOwner, object : Observer<LiveRoomBean>{
            // Every room info refresh re-derives the chat state. The room-wide flag is checked
            // before the per-user flag, and either one disables chat. When neither flag is set,
            // the refresh re-enables chat even after an earlier ban message.
            override fun onChanged(t: LiveRoomBean) {
                if (t != null) {
                    gameId = t.data.game.game_id
                    visibility = View.VISIBLE
                    if(t.data.permissions.room_forbidden_speaking){ //全场禁言
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = false
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message_banned)
                        applyChatInputState(false)
                    }else if(t.data.permissions.forbidden_speaking){ //禁言
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = false
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message_banned)
                        applyChatInputState(false)
                    }else{
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.isEnabled = true
                        findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.setImageResource(R.drawable.qf_stream_bottom_message)
                        applyChatInputState(true)
                    }
                }
            }
        })

        //设置分享地址
        imLiveViewModel?.shareUrlEvent?.observeEvent(this.context as LifecycleOwner){ shareUrl -> this@LiveBottomToolsView.onShareUrlChanged(shareUrl)}

        //监听是否连麦观众开关变化
        liveRoomViewModel?.anchorCameraMicEvent?.observe(this.context as FragmentActivity, object : Observer<AnchorCameraMic> {
            // A copy of the update is published on the "update_anchor_camera_mic" bus before being
            // applied locally, so other listeners see the same type, value, audience and extra.
            override fun onChanged(anchorCameraMic: AnchorCameraMic) {
                EventBus.getInstance().with<AnchorCameraMic>("update_anchor_camera_mic").value = AnchorCameraMic(anchorCameraMic.type, anchorCameraMic.switchValue, anchorCameraMic.audienceId, anchorCameraMic.extra)
                updateCameraAndMic(anchorCameraMic.type, anchorCameraMic.switchValue, anchorCameraMic.audienceId)
            }
        })

        //监听游戏播放状态
        (LiveEventBusUtil.getObservable(LiveEventKeys.stringEventM) as Observable<String>).observe(context as LifecycleOwner) { json -> this@LiveBottomToolsView.onPlayingStatusChanged(json) }

        // liveStateEvent delivers the offline flag; null is handled as not offline.
        imLiveViewModel?.liveStateEvent?.observeEvent(context as LifecycleOwner) { isOffline -> this@LiveBottomToolsView.onLiveStateChanged(isOffline) }

        //监听连麦申请成功
        EventBus.getInstance().with<Any>("sytato_apply_suc").observe(context as LifecycleOwner) { status ->
            this@LiveBottomToolsView.isHideMinimize = status == 1
        }


    }

    /**
     * The same observer instances and keys as registerStreamObservers are used. The rpmic key is
     * the one recorded at registration, or rebuilt from the current user info if none was recorded.
     */
    private fun unregisterStreamObservers(streamId: String?) {
        IMSocketImpl.getInstance().roomCallbacks(streamId).banned.removeObserver(bannedObserver)
        val uid = UserSession.getInstance().userInfoLive.value?.user_info?.userId
        IMSocketImpl.getInstance().roomCallbacks(registeredRpmicKey ?: uid.toString()).rpmic.removeObserver(liveRpmicMsgObserver)
        registeredRpmicKey = null
        IMSocketImpl.getInstance().roomCallbacks(streamId).micUpdate.removeObserver(liveUpdateMicMsgObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
    }


    private fun ignoreVoid(aVoid: Void?) {

    }

    private fun ignoreInteger(integer: Int?) {

    }


    /**
     * Example: gameId 1001 gives gameType 1, and any other id, such as 0, gives 2.
     */
    private fun onGameMoreClick(context: Context, v: View) {
        var gameType = 2

        if (gameId == 1001) {
            gameType = 1
        } else {
            gameType = 2
        }


        // A new dialog is created on each tap, using the current playingStatus, gameId and
        // shareUrl.
        gameToolsDialog = LiveGameToolsDialog(context,gameType, playingStatus,gameId,shareUrl)
        gameToolsDialog?.show()
    }

    private fun onGameRankingClick(v: View) {
        imLiveViewModel?.gameRankingEvent?.setNewValue(true)
    }

    private fun onGamePreviewClick(v: View) {
        imLiveViewModel?.gamePreviewEvent?.setNewValue(true)
    }

    /**
     * Sends false on clearScreenEvent and sets clearScreenMode to true.
     */
    private fun onClearScreenClick(v: View) {
        imLiveViewModel?.clearScreenEvent?.setNewValue(false)
        imLiveViewModel?.clearScreenMode = true
    }

    /**
     * Uses the shareUrl and isHideMinimize values current at the time of the tap.
     */
    private fun onMoreClick(context: Context, v: View) {
        liveToolsDialog = LiveToolsDialog(context, shareUrl,isHideMinimize)
        liveToolsDialog!!.show()
    }

    /**
     * The event is fired before the gift list opens. The list receives the current streamId, which
     * is null when the view model is missing, and the fixed argument "3".
     */
    private fun onChatGifClick(v: View) {
        imLiveViewModel?.chatGifEvent?.setNewValue(true)
        Navigator.openGiftList(context, imLiveViewModel?.streamId, "3")
    }

    private fun onGameClick(v: View) {
        imLiveViewModel?.gameClickEvent?.value = ""
    }


    /**
     * Results reach this method from liveControllerViewModel.activityResults and are passed to the
     * CallbackManager created in bindViews.
     */
    private fun onActivityResultCallback(activityResult: ActivityResult) {
        callbackManager?.onActivityResult(activityResult.requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Socket subscriptions are set up before the layout switch, once for each delivered stream id.
     * Subscriptions for the previously registered keys are removed first.
     */
    private fun onStreamIdChanged(streamId: String?) {
        if (registeredRpmicKey != null) {
            unregisterStreamObservers(registeredStreamId)
        }
        registerStreamObservers(streamId)
        refreshLayoutForLiveType()
    }

    /**
     * streamType "live" shows likes, the more button and the game icon according to the download
     * setting. "live_game" shows the game row and hides likes, more, game and GIF buttons. Any
     * other value leaves the layout unchanged. In game mode, gameId 1001 also shows the preview
     * button; other ids hide it and set the input margin to 60 dp.
     */
    fun refreshLayoutForLiveType() {
        val streamId = liveRoomViewModel?.streamType
        if(streamId == "live"){
            findViewById<LinearLayout>(R.id.liveBottomGameTypeLayout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.liveRoomBottomZanLayout)?.visibility = View.VISIBLE
            updateGameIconVisibility()
            findViewById<ImageView>(R.id.liveRoomBottomMoreImg)?.visibility = View.VISIBLE
        }else if(streamId == "live_game"){
            findViewById<LinearLayout>(R.id.liveBottomGameTypeLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.liveRoomBottomZanLayout)?.visibility = View.GONE
            findViewById<ImageView>(R.id.liveBottomGameImg)?.visibility = View.GONE
            findViewById<ImageView>(R.id.liveRoomBottomMoreImg)?.visibility = View.GONE
            findViewById<ImageView>(R.id.liveRoomBottomChatGifImg).visibility = View.GONE
            if(gameId == 1001){
                findViewById<ImageView>(R.id.liveBottomGamePreViewImg).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout)?.visibility = View.VISIBLE
            }else {
                findViewById<ImageView>(R.id.liveBottomGamePreViewImg).visibility = View.GONE
                findViewById<ImageView>(R.id.liveRoomBottomChatImg)?.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout)?.visibility = View.VISIBLE
                updateMargin(60)
            }
        }
    }

    /**
     * The game icon is visible only while GameDownloadEvents.isDownloadEnabled() is false.
     */
    fun updateGameIconVisibility() {
        if(!GameDownloadEvents.isDownloadEnabled()){
            findViewById<ImageView>(R.id.liveBottomGameImg).visibility = View.VISIBLE
        }else {
            findViewById<ImageView>(R.id.liveBottomGameImg).visibility = View.GONE
        }
    }

    /**
     * Inflation must come first, because bindViews looks up children of the inflated layout.
     * Observers on the view models are attached only after the views are bound.
     */
    fun init(context: Context) {
        inflate(context, R.layout.qf_stream_live_layout_bottom_tools, this)

        bindViews(context)

        observeViewModels(context)
        registerLifecycleObserver()


    }

    /**
     * Both dialogs may receive the result, since each field keeps the last dialog created even
     * after it is dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (liveToolsDialog != null){liveToolsDialog!!.onActivityResult(requestCode, resultCode, data)}
        if (gameToolsDialog != null){gameToolsDialog!!.onActivityResult(requestCode, resultCode, data)}
    }

    /**
     * Unregistration happens only when the view model holds a non-empty stream id, which matches
     * the case where registration could have happened.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!TextUtils.isEmpty(imLiveViewModel?.streamId)) {
            unregisterStreamObservers(registeredStreamId ?: imLiveViewModel?.streamId)
        }
    }

    /**
     * Example: with audienceId 42 and the user's own id 7, the method returns without changes.
     * With a matching id, type "camera" and status 1, cameraStatus becomes 1 and the "_no" camera
     * icon is shown. A status other than 0 or 1, or a type other than "camera" or "mic", changes
     * nothing.
     */
    fun updateCameraAndMic(type: String, switchStatus: Int, audienceId: Long) {

        if (audienceId != UserSession.getInstance().userId2.toLong()) return

        if(type == "camera"){ //摄像头
            if (switchStatus == 0) { //开启
                cameraStatus = switchStatus
                sytaToCameraImg?.setImageResource(R.drawable.qf_stream_icon_audience_camera)
            } else if (switchStatus == 1) { //关闭
                cameraStatus = switchStatus
                sytaToCameraImg?.setImageResource(R.drawable.qf_stream_icon_audience_camera_no)
            }
        }else if(type == "mic"){ //麦克风
            if (switchStatus == 0) { //开启
                micStatus = switchStatus
                sytaToAudioImg?.setImageResource(R.drawable.qf_stream_icon_audience_audio)
            } else if (switchStatus == 1) { //关闭
                micStatus = switchStatus
                sytaToAudioImg?.setImageResource(R.drawable.qf_stream_icon_audience_audio_no)
            }
        }


    }

    /**
     * The dp value is converted to pixels with ScreenUtils.dp2px. The layout params are assigned
     * back to the input box so that the new marginEnd takes effect.
     */
    fun updateMargin(dp: Int) {
        val layoutParams = findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).layoutParams as RelativeLayout.LayoutParams
        val newMarginEnd = ScreenUtils.dp2px(context, dp) // 新的 marginEnd 值，单位为像素
        layoutParams.marginEnd = newMarginEnd
        findViewById<RelativeLayout>(R.id.liveRoomBottomChatLayout).layoutParams = layoutParams
    }

    /**
     * The game id event is observed with observeOnce, so only its first value is delivered here.
     */
    private fun observeViewModels(context: Context) {
        liveControllerViewModel!!.singleEvent.observeEvent(context as LifecycleOwner) { aVoid -> this@LiveBottomToolsView.ignoreVoid(aVoid) }
        imLiveViewModel!!.gameIdEvent.observeOnce(context as LifecycleOwner) { gameId -> this@LiveBottomToolsView.ignoreInteger(gameId) }
    }


}
