/*
 * Runs one audience live room page that plays either a plain stream or a stream combined with a
 * downloaded HTML game, chosen by the streamType argument. initData reads the arguments, fetches
 * the shared view models, prepares the views and observers, and then asks LiveControllerViewModel
 * to load the room. A successful room info result reaches onLiveRoomInfoLoaded, which calls
 * reloadPlayer to attach the player, wrap it in a game view, and start the link-mic, gift and
 * online-user logic. Game download status and progress come back through GameDownloadEvents and
 * drive the loading overlay. IM room callbacks keyed by streamID handle joins, leaves, kicks and
 * the live end, and onDestroyView removes every observer that was registered with observeForever.
 */
package com.obbevo.chatlive.live.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.obbevo.chatlive.base.LiveDialogHelper
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.live.fullscreen.loadUrl
import app.live.stream.CameraAndMicPermission
import app.live.stream.EventBusHolder
import com.obbevo.chatlive.base.utils.LiveStreamInfo
import app.live.stream.ViewModelHelper
import com.obbevo.chatlive.base.view.activity.LiveRoomGIftUILogic
import com.obbevo.chatlive.base.view.activity.LiveRoomOnlineLogic
import com.obbevo.chatlive.base.view.dialog.LiveLoginGate
import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout
import app.tab.ChatEvent
import com.obbevo.chatlive.base.view.widget.LiveBottomStarView
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GameSwitchMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveAudienceNotificationMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveKickPeopleMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLeaveRoomMsg
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean
import com.obbevo.chatlive.biz2.model.main.GameLoadingScene
import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean
import com.obbevo.chatlive.biz2.model.stream.AdsBean
import app.drawable.ToastUtils2
import app.image.ImageLoader
import com.obbevo.chatlive.live.view.LivePlayerManager as LiveRoomPlayerHost
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity
import com.obbevo.chatlive.live.view.dialog.LiveLightBoardDialog
import com.obbevo.chatlive.live.view.floatwindow.FloatWindowsService
import com.obbevo.chatlive.live.view.layout.BasePlayerView
import app.live.fullscreen.LiveAndGameFullScreenView
import app.live.fullscreen.LiveAndGameHalfScreenView
import com.obbevo.chatlive.live.view.layout.LiveAndGameSmallScreenView
import com.obbevo.chatlive.live.view.layout.LiveBottomToolsView
import com.obbevo.chatlive.live.view.layout.LiveFixInteractionLayout
import com.obbevo.chatlive.live.view.layout.LiveGameExtraWidgetLayout
import com.obbevo.chatlive.live.view.layout.LiveSendMessageLayout
import com.obbevo.chatlive.live.view.layout.StreamClearLayout
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel
import com.obbevo.chatlive.live.viewmodel.LiveRoomViewModel
import com.obbevo.chatlive.mc.view.manager.SytaToManager
import app.recharge.FirstRechargeLogic
import app.router.Navigator
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.view.layout.LivePublicChatAreaListLayout
import app.logging.file.LogUtils
import app.databus.UserSession
import app.billing.state.BillingState
import app.databus.event.EventBus
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.core.game.GameDownloadEvents
import app.modules.common.game.GameDownloader
import chat.socket.IMSocketImpl
import app.logic.AppEnv
import com.obbevo.lorrerix.utils.AudienceNotifyHelper as LiveRoomEvents
import com.obbevo.lorrerix.dialog.UserOperateDialog as ProfileLauncher
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import app.widget2.DiyDialog.DiyDialogBuilder
import app.lorrerix.adjust.AdjustUtil
import app.uikit.dialog.DensityUtils
import com.obbevo.libgift.widget.GiftSidebarLinearLayout
import com.obbevo.libuikit.SimpleFragment
import com.obbevo.lorrerix.dialog.UserCardDialog
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView
import com.obbevo.lorrerix.widget.BaseWebView
import com.obbevo.lorrerix.widget.CustomAvatarView
import com.obbevo.lorrerix.widget.UnClickFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomGameFragment : SimpleFragment() {

    /**
     * Created by startTimer60 for the 60 second exit-dialog delay; onDestroyView clears its queued
     * messages and nulls it so the message cannot fire after the view is gone.
     */
    var handler: Handler? = null

    /**
     * Holds fans_club.id from the extra room info, or 0 when that info has no data. The light
     * board dialog reads it and replaces it through its callback.
     */
    private var stayTime = 0L

    /**
     * Becomes true once startTimer60's message arrives 60 seconds after reloadData. Together with
     * isFollow == false, it makes onBackPressed show the exit dialog instead of leaving at once.
     */
    private var isPageScrolled = false

    /**
     * reloadPlayer creates at most one of these three wrappers, picked by the game's screen_type
     * (2 small, 1 half, 0 full), and setGameUrl reloads the game into whichever one exists.
     */
    private var liveAndGameSmallScreenView: LiveAndGameSmallScreenView? = null

    private var liveAndGameHalfScreenView: LiveAndGameHalfScreenView? = null

    private var liveAndGameFullScreenView: LiveAndGameFullScreenView? = null

    /**
     * Shows each text from the controller's textEvents as a toast; initObserver registers it with
     * observeOnce.
     */
    var observer = Observer<String> {
        ToastUtils2.showText(it)
    }

    /**
     * Both are built in initGameLayouts at the end of reloadPlayer, so they stay null until a room
     * load succeeds with a usable play URL.
     */
    private var gIftUILogic: LiveRoomGIftUILogic? = null
    private var onlineLogic: LiveRoomOnlineLogic? = null

    /**
     * Filled by initViewModel before any observer or load runs; the many !! uses below depend on
     * that order inside initData.
     */
    private var viewModel: LiveRoomViewModel? = null
    private var imViewModel: IMLiveViewModel? = null
    private var mLiveControllerViewModel: LiveControllerViewModel? = null
    private var mSytaToManager: SytaToManager? = null

    /**
     * Holds either the bare player view or a game wrapper. The one-shot pre-draw listener in
     * initListener1 resizes it to match view_measured.
     */
    private var liveStreamcontainer: FrameLayout? = null
    /**
     * True only when both the ad widget and the first-recharge layout are gone. It is handed to
     * the small-screen game view when that view binds the player.
     */
    private var isExtraHidden = false
    /**
     * Set by reloadPlayer. Its screen_type picks setGameUrl's target, and its game_id gates
     * onFollowStatusUpdate.
     */
    private var gameInfo: GameSwitchMsg.GameBean? = null
    /**
     * The anchor's show_id from room info, kept so setGameUrl can reload a finished game download.
     */
    private var anchorShowId: String? = null
    /**
     * Comes from the position argument. It is passed to initPlayer and decides whether a 12221701
     * room error detaches the status bar or finishes the activity.
     */
    private var isPosition = false

    /**
     * Nullable on purpose: onLiveEndMsg and the notice dialog confirm treat null as unknown and
     * skip the live end page. Room info, follow status posts and the light board callback all
     * update it.
     */
    private var isFollow: Boolean? = false

    companion object {
        /**
         * Packs the arguments that initData unpacks. recoverIs falls back to false when null, but
         * position and streamType are stored only when non-null, and initData casts both without a
         * null check, so callers must supply them.
         */
        fun newInstance(
            anchorId: String?,
            streamId: String?,
            recoverIs: Boolean?,
            position: Boolean?,
            streamType: Int?,
        ): LiveRoomGameFragment {
            val b = Bundle()
            b.putString("anchorId", anchorId)
            b.putString("streamId", streamId)
            if (streamType != null) b.putInt("streamType", streamType)
            if (recoverIs != null)
                b.putBoolean("recoverIs", recoverIs)
            else
                b.putBoolean("recoverIs", false)
            if (position != null) b.putBoolean("position", position)
            val fragment = LiveRoomGameFragment().apply {
                arguments = b
            }
            return fragment
        }
    }

    /**
     * Replaced by the server anchor_id in onLiveRoomInfoLoaded. initData fills these from
     * toString() on the argument, so a missing key yields the text "null" rather than null.
     */
    private var anchorId: String? = ""
    private var streamID: String? = ""
    private var anchorAvatar: String? = ""

    private var recoverIs: Boolean? = false

    /**
     * Either "live" or "live_game" after initData. reloadData, the link-mic observers and the
     * player callback all branch on this exact text.
     */
    private var streamType: String = ""
    private var ads: List<AdsBean> = ArrayList()

    override fun getLayoutResId() = R.layout.qf_stream_live_fragment_game_live_room

    /**
     * Maps streamType 1 to "live", 2 to "live_game" and anything else to "live", and reports the
     * choice to the host activity. Example: 2 gives "live_game", so reloadData hides the link-mic
     * button and calls loadLiveRoom instead of reloadLiveRoom.
     */
    override fun initData() {
        anchorId = arguments?.get("anchorId").toString()
        streamID = arguments?.get("streamId").toString()
        recoverIs = arguments?.get("recoverIs") as Boolean
        isPosition = arguments?.get("position") as Boolean
        val stream = arguments?.get("streamType") as Int
        when (stream) {
            1 -> {
                //直播
                (mContext as LiveRoomActivity).updateStreamType("live")
                streamType = "live"
            }
            //游戏一起直播
            2 -> {
                (mContext as LiveRoomActivity).updateStreamType("live_game")
                streamType = "live_game"
            }
            else -> {
                (mContext as LiveRoomActivity).updateStreamType("live")
                streamType = "live"
            }
        }
        Log.d("LiveRoomActivity", ">>>>initData:" + streamID)
        // Order matters: the view models must exist before initObserver dereferences them, and the
        // observers are attached before reloadData triggers the room load whose results they
        // consume.
        initViewModel()
        initView()
        initObserver()
        reloadData()
    }

    private var curFragment: LiveRoomGameFragment? = null
    override fun initListener() {
        // Tied to this fragment's lifecycle and always enabled, so every system back press goes
        // through onBackPressed while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    /**
     * Forwards results both to the bottom tools view and to the controller view model, so either
     * one can own the request code that started the activity.
     */
    override fun onActivityResult(requestCode: Int, responseCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, responseCode, data)
        requireView().findViewById<LiveBottomToolsView>(R.id.ll_room_bottom_tools).onActivityResult(requestCode, responseCode, data)
        mLiveControllerViewModel!!.onActivityResult(requestCode, responseCode, data)
    }

    /**
     * Registers this fragment with ViewModelHelper before attaching; initViewModel later fetches
     * view models through that same helper.
     */
    override fun onAttach(context: Context) {
        ViewModelHelper.setCurrentFragment(this)
        super.onAttach(context)
    }

    /**
     * Tears down in dependency order: the link mic, billing and view models first, then the player
     * container, observers, player callback and handler.
     */
    override fun onDestroyView() {
        mSytaToManager?.release()
        BillingState.getInstance().deactivate()
        viewModel?.onDestroy()
        // The IM view model is left alive when the room was opened from the floating window.
        if (viewModel?.getFrom() != "floatWindow") {
            imViewModel!!.onDestroy()
        }
        liveStreamcontainer?.removeAllViews()

        // These observers were added with observeForever, so they are not lifecycle-bound and must
        // be removed by hand with the same instances. streamID is never reassigned here, so this
        // looks up the same room callbacks that initObserver used.
        IMSocketImpl.getInstance().roomCallbacks(streamID).end.removeObserver(liveEndObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamID).audienceNotification.removeObserver(liveNotifyCallback)
        GameDownloadEvents.progress().removeObserver(gameLoadingProgressObserver)
        GameDownloadEvents.loadingStatus().removeObserver(gameLoadingStatusObserver)
        // Clears the player callback's view so the player host no longer points at this fragment's
        // views.
        val cb = LiveRoomPlayerHost.getInstance().getPlayCallback()
        cb?.onPlayerView(null)
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // Resets the shared half-screen flags so other screens do not see a half game as still
        // open or loading.
        EventBusHolder.setHalfScreenShowing(false)
        EventBusHolder.setHalfGameLoading(false)
        super.onDestroyView()
    }

    /**
     * Back handling works in priority order: the message input consumes it first, then an open
     * half-screen web view is closed, then the exit dialog appears when the user has not followed
     * and 60 seconds have passed, and otherwise the room is exited.
     */
    fun onBackPressed() {
        val input = view?.findViewById<LiveSendMessageLayout>(R.id.room_message_layout)
        // The message layout is required here; the !! throws if the view has no
        // room_message_layout.
        if (input!!.handleBack()) {
            return
        }
        val isHalfViewShown = view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.let {
            it.visibility == View.VISIBLE
        } ?: false
        // Closing the half view only clears and hides it, so a back press that closes it never
        // leaves the room.
        if (isHalfViewShown) {
            EventBusHolder.setHalfScreenShowing(false)
            view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.apply {
                removeAllViews()
            }
            view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.apply {
                visibility = View.GONE
            }
        } else if (isFollow == false && isPageScrolled) {
            showOutDialog()
        } else {
            viewModel?.exitRoom()
        }
    }

    /**
     * Wires the gift UI and online-user logic to this room's stream and anchor ids. It is called
     * only from reloadPlayer, after those ids have been confirmed non-empty. The like counter text
     * is hidden in this game layout.
     */
    private fun initGameLayouts() {
        val giftImg = rootView.findViewById<ImageView>(R.id.liveRoomBottomGiftImg)
        val likeImg = rootView.findViewById<ImageView>(R.id.liveRoomBottomZanImg)

        val likeCountTxt = rootView.findViewById<TextView>(R.id.liveRoomBottomZanTxt)
        likeCountTxt?.visibility = View.GONE
        ///bc 礼物
        val broadcastGiftLayout = rootView.findViewById<BroadcastGiftLayout>(R.id.bcLayout)
        gIftUILogic = LiveRoomGIftUILogic(
            mContext as LiveRoomActivity,
            streamID, anchorId,
            giftImg, likeImg,
            null,
            requireView().findViewById<GiftSidebarLinearLayout>(R.id.giftSide),
            requireView().findViewById<GiftLargerAnimPlayView>(R.id.giftPlayView),
            requireView().findViewById<LiveBottomStarView>(R.id.liveBottomStarView),
            null, broadcastGiftLayout, false
        )
        gIftUILogic?.attach(this)

        val onlineUserLayout = rootView.findViewById<LinearLayout>(R.id.llOnlineLayout)
        val gameIncomeLayout = rootView.findViewById<LinearLayout>(R.id.liveRoomInfoGameIncomeLayout)
        onlineLogic = LiveRoomOnlineLogic(
            mContext as LiveRoomActivity,
            streamID,
            anchorId,
            gameIncomeLayout,
            onlineUserLayout
        )
        onlineLogic?.attach(this)
    }

    /**
     * Two-choice prompt for visitors: the continue-watching button only dismisses, while the login
     * button opens the login screen through Navigator before dismissing.
     */
    private fun showLoginDialog() {
        val builder = DiyDialogBuilder(mContext)
        builder.setTitle(R.string.stream_live_login_title)
        builder.setNegativeButton(R.string.stream_live_contine_watch)
        { dialog, which ->
            dialog.dismiss()
        }
        builder.setPositiveButton(
            StringUtils.getString(R.string.stream_live_login)
        ) { dialog, which ->
            Navigator.openStartLogin(mContext)
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Sizes the stream area, hooks up the close, avatar and link-mic clicks, and starts the
     * first-recharge entry.
     */
    private fun initListener1() {
        ///告诉父布局 和单人的大小 一致
        val measuredView = view?.findViewById<View>(R.id.view_measured)
        // The listener removes itself before measuring, so the size copy runs only once. Returning
        // true lets that first frame draw. The measured width and height go to both the
        // interaction layout and the stream container.
        measuredView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view?.findViewById<View>(R.id.view_measured)?.viewTreeObserver?.removeOnPreDrawListener(this)
                val width = view?.findViewById<View>(R.id.view_measured)?.width
                width?.let {
                    val interactionLayout = view?.findViewById<LiveFixInteractionLayout>(R.id.lc_livefixintercation)
                    interactionLayout?.setParams(width, view?.findViewById<View>(R.id.view_measured)?.height!!)
                    val layoutParams = liveStreamcontainer!!.layoutParams
                    layoutParams.width = width
                    layoutParams.height = view?.findViewById<View>(R.id.view_measured)?.height!!
                    liveStreamcontainer!!.layoutParams = layoutParams
                }
                return true
            }
        })

        view?.findViewById<ImageView>(R.id.iv_close_master_play)?.setOnClickListener {
            if (!com.blankj.utilcode.util.DebouncingUtils.isValid(it, 1000L)) return@setOnClickListener
            onBackPressed()
        }

        view?.findViewById<LiveFixInteractionLayout>(R.id.lc_livefixintercation)
                ?.findViewById<CustomAvatarView>(R.id.iv_room_master_headimg)
                ?.setOnClickListener {
                    // A non-numeric anchorId posts nothing. A numeric one is picked up by the
                    // userCardEvent observer in initObserver, which opens the user card.
                    anchorId?.toLongOrNull()?.let { it1 -> EventBusHolder.userCardEvent().post(it1) }
                }
        view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.setOnClickListener {
            onSytaToClick()
        }
        requireView().findViewById<ImageView>(R.id.liveRoomFirstRechargeCloseImg).setOnClickListener{
            requireView().findViewById<RelativeLayout>(R.id.liveRoomFirstRechargeCloseLayout).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.liveRoomFirstRechargeImg).setOnClickListener{

        }
        // Controls the first-recharge entry views; onLiveExtraInfoLoaded later reads whether its
        // close layout ended up gone.
        val firstRechargeLogic = FirstRechargeLogic(
            this,
            requireView().findViewById<RelativeLayout>(R.id.liveRoomFirstRechargeCloseLayout),
            requireView().findViewById<ImageView>(R.id.liveRoomFirstRechargeImg),
            requireView().findViewById<ImageView>(R.id.liveRoomFirstRechargeCloseImg)
        )
        firstRechargeLogic.start()
    }

    /**
     * Visitors get the login prompt. Otherwise link mic is requested only with camera and
     * microphone permission, and only when both streamID and anchorId are non-empty. A denied
     * request does nothing.
     */
    private fun onSytaToClick() {
        if(UserSession.instance().isVisitor){
            showLoginDialog()
        }else{
            val r = RxPermissions(this)
            if (CameraAndMicPermission.companion.instance.hasCameraAndMicPermission(r)) {
                if (streamID.isNullOrEmpty() || anchorId.isNullOrEmpty()) return
                viewModel?.applySytaTo(mContext)
            } else {
                // Once permission is granted, the ids are checked again, since the asynchronous
                // grant may happen after the ids have changed.
                CameraAndMicPermission.companion.instance.requestPermission(
                    r,
                    object : CameraAndMicPermission.PermissionListener {
                        override fun onPermissionGranted() {
                            if (!(streamID.isNullOrEmpty() || anchorId.isNullOrEmpty())) {
                                viewModel?.applySytaTo(mContext)
                            }
                        }
                        override fun onPermissionDenied() {}
                    }
                )
            }
        }
    }

    /**
     * Kept as fields so that onDestroyView can pass the same instances to removeObserver.
     */
    private var liveNotifyCallback = Observer<LiveAudienceNotificationMsg> { onNotifyMsg(it) }
    private var liveEndObserver = Observer<LiveEndMsg> { onLiveEndMsg(it) }

    //IM 推送的直播公告
    private fun showNotifyMsgDialog(b: LiveAudienceNotificationMsg) {
        // Acts only on type 1 notices and only while the host activity is not finishing. The
        // dialog's confirm opens the live end page with the notice's room, sender and duration.
        if (b.type == 1) {
            if (!(mContext as LiveRoomActivity).isFinishing) {
                LiveDialogHelper.showNoticeDialog(
                    mContext,
                    2,
                    object : LiveLoginGate.Callback {
                        override fun onConfirm() {
                            // A null follow state stops here, so the live end page is never opened
                            // without a known follow flag.
                            val isFollow = isFollow ?: return
                            Navigator.openLiveEnd(
                                mContext as LiveRoomActivity,
                                b.roomId.toString(),
                                b.from.userId.toLong(),
                                b.from?.avatar,
                                b.from?.nickname,
                                b.liveDuration,
                                isFollow,
                                b.pic
                            )
                        }
                    })
            }
        }
    }

    /**
     * Exit dialog with three actions: follow without leaving, leave without following, or follow
     * then leave. Visitors are sent to login instead of following.
     */
    private fun showOutDialog() {
        val dialog = LiveDialogHelper.createExitDialog(
            mContext, anchorAvatar, isFollow, "live_game",
            object : app.live.dialog.AudienceExitDialog.AudienceExitDialogListener {
                override fun onFollowListener() {
                    if (UserSession.instance().isVisitor) {
                        showLoginDialog()
                    } else {
                        imViewModel?.follow()
                    }
                }

                override fun onAudienceExitListener() {
                    viewModel?.exitRoom()
                }

                // Marks the exit type as finish first. If the user already follows, the room is
                // exited directly; otherwise followAndExit handles both steps.
                override fun onAudienceExitAndFollowListener() {
                    viewModel?.setExitType("finish")
                    if (isFollow == true) {
                        viewModel?.exitRoom()
                    } else {
                        if (UserSession.instance().isVisitor) {
                            showLoginDialog()
                        } else {
                            imViewModel?.followAndExit()
                        }
                    }
                }
            }
        )
        dialog.show()
    }

    /**
     * Each call replaces the handler. 60 * 1000 gives a 60000 ms delay, after which isPageScrolled
     * is set.
     */
    private fun startTimer60() {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                isPageScrolled = true
            }
        }
        handler?.sendEmptyMessageDelayed(
            0,
            (60 * 1000).toLong()
        )
    }

    /**
     * Registers every room observer. Most are bound to this fragment's lifecycle; the two IM room
     * callbacks at the end use observeForever and are removed in onDestroyView.
     */
    private fun initObserver() {
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.ROOM_ACTIVE).observe(this){
            imViewModel?.setRoomActive(true)
        }

        // observeOnce on both streams means each delivers a single value to this fragment.
        mLiveControllerViewModel!!.textEvents.observeOnce(this, observer)
        imViewModel!!.translateRequest().observeOnce(this) {
            showTranslateDialog(it)
        }

        // Room info drives player setup, and extra info drives the ads, fans club and like total;
        // the extra request is only issued after room info succeeds.
        mLiveControllerViewModel!!.roomInfo().observe(this) {
            onLiveRoomInfoLoaded(it)
        }
        mLiveControllerViewModel!!.roomExtra.observe(this) {
            onLiveExtraInfoLoaded(it)
        }

        viewModel!!.streamStatus().observeEvent(this) {
        }
        viewModel!!.backgroundEvent().observeEvent(this) {
            detachStatusBar()
        }

        EventBus.get().with<Any>("show_login_dilog").observe(this) {
            showLoginDialog()
        }

        // Any finish event closes the host activity, whatever value it carries.
        viewModel?.finishEvent()?.observe(this) {
            (mContext as LiveRoomActivity).finish()
        }
        // Opens a user card for the posted user id in this anchor's room. Non-numeric anchor or
        // stream ids fall back to 0L, and nothing opens while anchorId is empty.
        EventBusHolder.userCardEvent().observe(this) {
            if (!anchorId.isNullOrEmpty()) {
                XPopup.Builder(mContext)
                    .hasStatusBarShadow(false)
                    .asCustom(
                        UserCardDialog(
                            mContext as LiveRoomActivity,
                            anchorId?.toLongOrNull() ?: 0L,
                            it,
                            streamId = streamID?.toLongOrNull() ?: 0L
                        )
                    )
                    .show()
            }
        }

        // Both paths build a ProfileLauncher for the single tapped user; start uses the "chatroom"
        // source, while profileEvent only shows it.
        LiveRoomEvents.chatUserEvent().observe(this) {
            ProfileLauncher(mContext, streamID, anchorId, mutableListOf(it.userId.toString())).start("chatroom", true)
        }
        LiveRoomEvents.profileEvent().observe(this) {
            ProfileLauncher(mContext, streamID, anchorId, mutableListOf(it.userId.toString())).show()
        }
        // Prefills the chat input with a mention as a ChatEvent of kind 4; for example, userName
        // "Ann" produces "@Ann ".
        LiveRoomEvents.atUserEvent().observe(this) {
            mLiveControllerViewModel!!.translateMessages.setNewValue(ChatEvent(4, "@" + it.userName + " "))
        }

        // The light board dialog gets the current stayTime. When it reports back, it stores the
        // fans club name in the session and the IM view model, marks the user as following, and
        // replaces stayTime.
        LiveRoomEvents.lightBoardEvent().observe(this) {
            if (!streamID.isNullOrEmpty()) {
                XPopup.Builder(mContext)
                    .hasStatusBarShadow(false)
                    .asCustom(
                        LiveLightBoardDialog(
                            mContext as LiveRoomActivity,
                            streamID?.toLongOrNull() ?: 0L,
                            it.userId,
                            it.avatar,
                            it.userName,
                            stayTime,
                            true
                        ) { fansClub, stayTimeNew ->
                            UserSession.instance().setLiveRoomFansClub(fansClub)
                            imViewModel?.fansGroupName()?.setNewValue(fansClub)
                            isFollow = true
                            stayTime = stayTimeNew
                        }
                    )
                    .show()
            }
        }
        // Feeds external follow changes into followStatus, whose observer below updates isFollow.
        LiveRoomEvents.followEvent().observe(this) {
            imViewModel!!.followStatus().setValue(it)
        }
        EventBusHolder.groupChatEvent().observe(this) {
            Navigator.openConversation(
                mContext as LiveRoomActivity,
                "group",
                it.toString(),
                null,
                false,
                false,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                    }
                }
            )
        }
        // true shows the link-mic button only for "live" rooms, false hides it, and null leaves it
        // unchanged.
        viewModel?.sytaToInfo()?.observe(this) {
            if (it == true) {
                //有连麦信息
                if (streamType == "live") {
                    view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.VISIBLE
                } else if (streamType == "live_game") {
                    view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.GONE
                }
            } else if (it == false) {
                //已结束连麦
                view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.GONE
            }
        }

        // Link-mic connection hides the bottom tools, and disconnection brings them back after a
        // delay; see onSytaToStateChanged.
        imViewModel?.sytaToState?.observeEvent(this) {
            onSytaToStateChanged(it)
        }
        imViewModel?.followStatus()?.observe(this) {
            onFollowChanged(it)
        }
        imViewModel?.reloadEvent()?.observe(this) {
            onRoomReload(it)
        }
        // Registered with field observers so that onDestroyView can remove exactly these
        // instances.
        GameDownloadEvents.loadingStatus().observe(this, gameLoadingStatusObserver)
        GameDownloadEvents.progress().observe(this, gameLoadingProgressObserver)

        imViewModel?.followUpdateEvent()?.observeEvent(this) {
            onFollowStatusUpdate(it)
        }
        imViewModel?.giftRefreshEvent()?.observeEvent(this) {
            refreshOnlineLogic()
        }
        // FOLLOW_ANCHOR and UNFOLLOW_ANCHOR only set followStatus to true or false through these
        // helpers.
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.FOLLOW_ANCHOR).observe(this){
            onGameLoadStart()
        }
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.UNFOLLOW_ANCHOR).observe(this){
            onGameLoadStop()
        }
        // A purchased recharge, a recharge refresh and a balance refresh all end with
        // rechargeEvent set to true.
        LiveEventBusUtil.getObservable<RechargeStatus>(LiveEventKeys.RECHARGE_STATUS).observe(this){
            onRechargePurchased(it)
        }
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.RECHARGE_REFRESH).observe(this){
            onGameRefresh()
        }
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.BALANCE_REFRESH).observe(this){
            onGameLoadComplete()
        }
        // The half-screen game's path, close and loaded events.
        showHalfWv()
        // streamID here is the value from the arguments, because the server stream id is passed to
        // the activity and the IM view model, not stored in this field.
        IMSocketImpl.getInstance().roomCallbacks(streamID).end.observeForever(liveEndObserver)
        IMSocketImpl.getInstance().roomCallbacks(streamID).audienceNotification.observeForever(liveNotifyCallback)
    }

    /**
     * Cancelable confirmation; only the OK button sends the text to the controller view model for
     * translation.
     */
    private fun showTranslateDialog(s: String) {
        val builder = DiyDialogBuilder(mContext)
        builder.setTitle(R.string.translate)
        builder.setCancelable(true)
        builder.setCanceledOnTouchOutside(true)
        builder.setPositiveButton(
            R.string.alert_dialog_ok
        ) { dialog, which ->
            mLiveControllerViewModel!!.translate(s)
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Only errCode 0 with non-null play_urls sets up the room. The four listed error codes toast
     * errMsg, and every other code is ignored.
     */
    private fun onLiveRoomInfoLoaded(bean: LiveRoomBean) {
        val errCode = bean.errCode
        if (errCode == 0) {
            val urls = bean.data?.cdn_sdk?.play_urls
            urls?.let {
                anchorAvatar = bean.data.anchor.avatar
                isFollow = bean.data.followstatus
                // The local value shadows the field and goes to the activity. The field is then
                // overwritten before reloadPlayer runs, because reloadPlayer returns early on an
                // empty anchorId.
                val anchorId = bean.data.anchor.anchor_id.toString()
                (mContext as LiveRoomActivity).updateAnchorId(anchorId)
                this.anchorId = bean.data.anchor.anchor_id.toString()
                (mContext as LiveRoomActivity).updateStreamId(bean.data.cdn_sdk.stream_id)
                // The stream plays from the FLV base_url and query; live_links seeds the link-mic
                // list, and game and show_id set up the game view.
                reloadPlayer(
                    bean.data.cdn_sdk.play_urls.flv.base_url,
                    bean.data.cdn_sdk.play_urls.flv.query,
                    bean.data.cdn_sdk.stream_id,
                    bean.data?.live_links,
                    bean.data.game,
                    bean.data.anchor.show_id
                )

                imViewModel?.followStatus()?.setValue(bean.data.followstatus)
                imViewModel?.streamIdData?.setNewValue(bean.data.cdn_sdk.stream_id)
                // Requested only after a successful load and uses the server anchor id, so
                // onLiveExtraInfoLoaded never runs for a failed room.
                mLiveControllerViewModel!!.loadLiveRoomExtra(this.anchorId, streamID)
            }
        } else if (errCode == 12221703) {
            // These three codes toast the message and then close the room through notifyNextPager.
            ToastUtils2.showText(bean.errMsg)
            notifyNextPager()
        } else if (errCode == 12221702) {
            ToastUtils2.showText(bean.errMsg)
            notifyNextPager()
        } else if (errCode == 12222004) {
            ToastUtils2.showText(bean.errMsg)
            notifyNextPager()
        } else if (errCode == 12221701) {
            ToastUtils2.showText(bean.errMsg)
            // Code 12221701 detaches the status bar when the page came with position true, and
            // closes the room otherwise.
            if (isPosition) {
                detachStatusBar()
            } else {
                notifyNextPager()
            }
        }
    }

    /**
     * Publishes share and convention data, shows the ad widget only for non-empty ads, and hides
     * the whole extra area when both the ads and the first-recharge entry are gone.
     */
    private fun onLiveExtraInfoLoaded(bean: LiveRoomExtraBean?) {
        bean?.let {
            // Without a link (no data, or a failed request's empty data) the last one stays: the
            // bottom tools take the link as a non-null String.
            bean.data?.share_url?.let { imViewModel?.shareUrl?.setNewValue(it) }
            imViewModel?.liveConvention?.setNewValue(bean.data?.live_convention)
            if (bean.data?.ads.isNullOrEmpty()) {
                requireView().findViewById<LiveGameExtraWidgetLayout>(R.id.liveGameExtraWidgetLayout).visibility = View.GONE
            } else {
                requireView().findViewById<LiveGameExtraWidgetLayout>(R.id.liveGameExtraWidgetLayout).visibility = View.VISIBLE
            }

            // Example: with empty ads and the recharge layout gone, isExtraHidden becomes true and
            // liveGameExtraLayout is hidden; if either is visible, both flags flip the other way.
            if (requireView().findViewById<LiveGameExtraWidgetLayout>(R.id.liveGameExtraWidgetLayout).visibility == View.GONE && requireView().findViewById<RelativeLayout>(R.id.liveRoomFirstRechargeCloseLayout).visibility == View.GONE) {
                isExtraHidden = true;
                requireView().findViewById<RelativeLayout>(R.id.liveGameExtraLayout).visibility = View.GONE;
            } else {
                isExtraHidden = false;
                requireView().findViewById<RelativeLayout>(R.id.liveGameExtraLayout).visibility = View.VISIBLE;
            }
            
            imViewModel?.adsData()?.setNewValue(bean.data?.ads)
            ads = bean.data?.ads ?: ArrayList()
            if (bean.data == null) {
                UserSession.instance().setLiveRoomFansClub("")
                stayTime = 0
            } else {
                // stayTime takes the fans club id and the session takes its name, so the light
                // board dialog later opens with these values.
                stayTime = bean.data.fans_club.id
                UserSession.instance().setLiveRoomFansClub(bean.data.fans_club.name)
            }
            // The like total is posted as a Long for the like display; without data there is none.
            bean.data?.let { EventBusHolder.likeTotalEvent().post(it.like_total.toLong()) }
        }
    }


    private fun onNotifyMsg(b: LiveAudienceNotificationMsg) = showNotifyMsgDialog(b)

    private fun onRechargePurchased(it: RechargeStatus) {
        if (it.isPurchased) {
            imViewModel?.rechargeEvent()?.setNewValue(true)
        }
    }

    /**
     * Null values are ignored. Every true value updates isFollow and sends an Adjust event, so
     * repeated true posts are tracked repeatedly.
     */
    private fun onFollowChanged(it: Boolean?) {
        it ?: return
        isFollow = it
        if (isFollow == true) {
            AdjustUtil.trackEvent("YOUR_ADJUST_EVENT_TOKEN")
        }
    }

    /**
     * Any reload event exits the room, whatever value it carries.
     */
    private fun onRoomReload(it: Boolean?) = viewModel?.exitRoom()

    private fun onFollowStatusUpdate(it: Boolean?) {
        // Forwarded unless the current game's game_id is 1001. When no game is set, the null id is
        // not 1001, so the value is forwarded.
        if (gameInfo?.game_id != 1001) {
            imViewModel?.followAnchorEvent()?.setNewValue(it)
        }
    }

    /**
     * Does nothing until initGameLayouts has created the gift logic.
     */
    private fun refreshOnlineLogic() {
        gIftUILogic?.refresh()
    }

    /**
     * Despite the names, these two only push true or false into followStatus.
     */
    private fun onGameLoadStart() {
        imViewModel?.followStatus()?.setValue(true)
    }

    private fun onGameLoadStop() {
        imViewModel?.followStatus()?.setValue(false)
    }

    /**
     * Both refresh paths just signal rechargeEvent.
     */
    private fun onGameRefresh() {
        imViewModel?.rechargeEvent()?.setNewValue(true)
    }

    private fun onGameLoadComplete() {
        imViewModel?.rechargeEvent()?.setNewValue(true)
    }

    /**
     * Caches the stream container, hides the link layout, wires the clear-screen gesture, and
     * restyles the chat bar for the game room.
     */
    private fun initView() {
        liveStreamcontainer = rootView.findViewById<FrameLayout>(R.id.liveStreamcontainer)
        requireView().findViewById<LinearLayout>(R.id.liveRoomLinkLayout).visibility = View.GONE
        view?.findViewById<StreamClearLayout>(R.id.live_clear_layout)?.setScrollView(requireView().findViewById<RelativeLayout>(R.id.ll_controllerview))
        // The clear layout scrolls the controller view and reports hide or show through isHide.
        requireView().findViewById<StreamClearLayout>(R.id.live_clear_layout).setHideListener { enable -> isHide = enable }
        initListener1()
        ImageLoader.load(
            context,
            R.drawable.qf_stream_live_first_recharge_enter,
            view?.findViewById<ImageView>(R.id.liveRoomFirstRechargeImg)
        )
        // Dark game theme: internal_layout is hidden, and the chat panel, input and counter get
        // darker backgrounds and lighter text.
        rootView.findViewById<View>(R.id.internal_layout).visibility = View.GONE;
        rootView.findViewById<LinearLayout>(R.id.ll_danmuku).setBackgroundResource(R.drawable.shape_50_black_16_top);
        rootView.findViewById<LinearLayout>(R.id.frame_message_edit).setBackgroundResource(R.drawable.shape_333333);
        rootView.findViewById<RelativeLayout>(R.id.rlMessageLayout).setBackgroundResource(R.drawable.qf_stream_bg_edit_game);
        rootView.findViewById<EditText>(R.id.room_message_input).setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999));
        rootView.findViewById<EditText>(R.id.room_message_input).setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        rootView.findViewById<TextView>(R.id.bottomInputTextNumTxt).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_999999));
    }

    //直播结束
    private fun onLiveEndMsg(b: LiveEndMsg) {
        // With an unknown follow state, the rooms are closed without a live end page. Otherwise
        // the live end page opens first, and then every room activity is told to finish.
        val isFollow0 = isFollow ?: let {
            EventBus.get().with<Boolean>("finish_room_all_activity").setValue(true)
            (mContext as LiveRoomActivity).finish()
            return
        }
        Navigator.openLiveEnd(
            mContext as LiveRoomActivity,
            b.roomId.toString(),
            b.from.userId.toLong(),
            b.from?.avatar,
            b.from?.nickname, b.liveDuration, isFollow0,
            b.pic
        )
        EventBus.get().with<Boolean>("finish_room_all_activity").setValue(true)
        (mContext as LiveRoomActivity).finish()
    }

    /**
     * Written only by the StreamClearLayout hide listener.
     */
    private var isHide = false

    /**
     * All three are fetched through ViewModelHelper, using the fragment registered in onAttach.
     */
    private fun initViewModel() {
        viewModel = ViewModelHelper.getFragmentViewModel(LiveRoomViewModel::class.java)
        imViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
        mLiveControllerViewModel = ViewModelHelper.getFragmentViewModel(LiveControllerViewModel::class.java)
    }

    /**
     * Delegates to the host activity, which must be a LiveRoomActivity.
     */
    fun getLiveStreamInfo(): LiveStreamInfo? = (mContext as LiveRoomActivity).getLiveStreamInfo()

    /**
     * Field observers, so onDestroyView can remove the same instances.
     */
    private val gameLoadingStatusObserver = Observer<GameLoadingScene> { onLoadingScene(it) }

    private val gameLoadingProgressObserver = Observer<String> { onProgressUpdate(it) }

    /**
     * Returns when the fragment is detached. Otherwise it downloads the game by id, version and
     * URL in the activity's lifecycleScope and passes the resulting path, as a file:// URL, to the consumer.
     */
    private fun loadGameResource(
        gameUriConsumer: Consumer<String>,
        game: GameSwitchMsg.GameBean
    ) {
        context ?: return
        GameDownloader.download(
            (context as LiveRoomActivity).lifecycleScope,
            game.game_id,
            game.game_version,
            game.down_load_url,
            2,
            LiveRoomGameFileUriConsumer(gameUriConsumer)
        )
    }

    private fun isContainSelf(sytaToList: List<SytaToSiteInfoBean>): Boolean {
        for (sytaToSiteInfoBean in sytaToList) {
            if (sytaToSiteInfoBean.audience_id == UserSession.instance().userId2.toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * The finish runs in the view lifecycle scope, so it is skipped once the view lifecycle has
     * been destroyed.
     */
    private fun notifyNextPager() {
        viewLifecycleOwner.lifecycleScope.launch {
            (mContext as LiveRoomActivity).finish()
        }
    }

    /**
     * Lifecycle-bound IM observers for joins, leaves and kicks in this stream. userId falls back
     * to 0L when no live user info is loaded.
     */
    private fun registerRoomCallbacks() {
        val userId = UserSession.instance().userInfoLive.value?.user_info?.userId ?: 0L
        val lmChatList = rootView.findViewById<LivePublicChatAreaListLayout>(R.id.danmaku_list)

        IMSocketImpl.getInstance().roomCallbacks(streamID).joinRoom?.observe(this, Observer<LiveJoinRoomMsg> {
            // The entry effect runs unless the floating window is running and the joiner is the
            // current user.
            val isMainStreamRoom = when {
                !UserSession.instance().isFloatWindowRunning() -> true
                it?.from?.userId != UserSession.instance().userId2 -> true
                else -> false
            }
            if (isMainStreamRoom) {
                gIftUILogic?.onUserEnter(it)
            }
            // Every join is added to the chat list and updates the online list with score and
            // total.
            lmChatList?.addMessage(it) // 发送数据到 弹幕列表
            it?.from?.let { user ->
                onlineLogic?.updateUser(true, user.userId.toLong(), user.nickname, user.avatar, it.score, it.total)
            }
        })

        // A leave updates the online list with score 0 and the new total.
        IMSocketImpl.getInstance().roomCallbacks(streamID).leaveRoom?.observe(this, Observer<LiveLeaveRoomMsg> {
            it?.from?.let { user -> onlineLogic?.updateUser(false, user.userId.toLong(), user.nickname, user.avatar, 0L, it.total) }
        })
        IMSocketImpl.getInstance().roomCallbacks(streamID).kickPeople?.observe(this, Observer<LiveKickPeopleMsg> {//观众移除踢出黑名单提示
            if (it.operateUser != null) {
                // Acts only when the operated user is this user: type 2 shows the blacklist toast,
                // type 1 shows the removal toast, and either way the room closes with exit type
                // finish.
                if (it.operateUser!!.userId == userId) {
                    if (it.operateType == 2) {
                        ToastUtils2.showRes(R.string.chat_balck_live_tip)
                    } else if (it.operateType == 1) {
                        ToastUtils2.showRes(R.string.chat_remove_live_tip)
                    }
                    viewModel?.setExitType("finish")
                    (mContext as LiveRoomActivity).finish()
                }
            }
        })
    }

    /**
     * Marks the room active, loads room info by stream type, and then starts the IM callbacks and
     * the 60 second exit timer.
     */
    private fun reloadData() {
        imViewModel?.setRoomActive(true)
        attachStatusBar()
        // "live" and unknown types call reloadLiveRoom with the link-mic button shown; "live_game"
        // calls loadLiveRoom with it hidden.
        when (streamType) {
            "live" -> {
                requireView().findViewById<ImageView>(R.id.liveRoomSytaToImg).visibility = View.VISIBLE;
                mLiveControllerViewModel!!.reloadLiveRoom(streamID)
            }
            "live_game" -> {
                requireView().findViewById<ImageView>(R.id.liveRoomSytaToImg).visibility = View.GONE;
                mLiveControllerViewModel!!.loadLiveRoom(streamID)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.liveRoomSytaToImg).visibility = View.VISIBLE;
                mLiveControllerViewModel!!.reloadLiveRoom(streamID)
            }
        }
        registerRoomCallbacks()
        startTimer60()
    }

    private fun openFloatingWindow() {
        val intent = Intent()
        intent.setClassName(mContext as LiveRoomActivity, FloatWindowsService::class.java.name)
        intent.putExtra(LiveRoomPlayerHost.streamIdKey(), streamID)
        intent.putExtra(LiveRoomPlayerHost.anchorIdKey(), anchorId)
        (mContext as LiveRoomActivity).startService(intent)
        (mContext as LiveRoomActivity).finish()
    }

    /**
     * Attaches the video and optional game, then starts link mic and the gift and online layouts.
     */
    private fun reloadPlayer(
        base_url: String?,
        query: String?,
        stream_id: String,
        live_links: List<LiveRoomBean.LiveLinks>?,
        gameBean: GameSwitchMsg.GameBean,
        showId: String
    ) {
        // If any of the four values is empty, nothing is set up, including link mic and the gift
        // layouts.
        if (base_url.isNullOrEmpty() || query.isNullOrEmpty() || anchorId.isNullOrEmpty() || showId.isNullOrEmpty()) return
        this.anchorShowId = showId
        this.gameInfo = gameBean
        curFragment = this@LiveRoomGameFragment
        LogUtils.logDebug("clll", "reloadPlayer--------1")
        // The stream URL is given to the view model before the player is reused or initialized.
        viewModel?.setStreamUrl(base_url, query, stream_id)
        // recoverIs reuses the player view already held by LiveRoomPlayerHost and moves it into
        // this container without a game wrapper.
        if (recoverIs == true) {
            LiveRoomPlayerHost.getInstance().getPlayerView()?.let {
                setPlayerView(it, liveStreamcontainer)
            }
        } else {
            // A fresh player view is created and initialized. The callback below only places views
            // after the player host delivers one.
            val playerView = BasePlayerView(mContext)
            viewModel!!.initPlayer(playerView, mContext, isPosition)
            LogUtils.logDebug("clll", "reloadPlayer--------2")
            LogUtils.logDebug("clll", "reloadPlayer--------3")
            // A null delivered view is ignored. "live" attaches the delivered view; other types
            // wrap the locally created playerView in the game view chosen by screen_type.
            LiveRoomPlayerHost.getInstance().setPlayCallback(object : LiveRoomPlayerHost.PlayerCallback {
                override fun onPlayerView(view: BasePlayerView?) {
                    LogUtils.logDebug("clll", "reloadPlayer--------4")
                    view ?: return
                    LogUtils.logDebug("clll", "reloadPlayer--------5")
                    if (streamType == "live") {
                        setPlayerView(view, liveStreamcontainer)
                    } else {
                        when (gameBean.screen_type) {
                            0 -> {
                                liveAndGameFullScreenView = LiveAndGameFullScreenView(mContext)
                                liveAndGameFullScreenView?.setLiveView(playerView)
                                // Each branch switches to the main thread before loading the game
                                // path that the downloader delivers.
                                val call = Consumer<String> {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        liveAndGameFullScreenView?.loadGame(it, showId, stream_id)
                                    }
                                }
                                loadGameResource(call, gameBean)
                                liveStreamcontainer?.addView(liveAndGameFullScreenView)
                            }
                            1 -> {
                                liveAndGameHalfScreenView = LiveAndGameHalfScreenView(mContext)
                                liveAndGameHalfScreenView?.setLiveView(playerView)
                                val call = Consumer<String> {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        liveAndGameHalfScreenView?.loadGame(it, showId, stream_id)
                                    }
                                }
                                loadGameResource(call, gameBean)
                                liveStreamcontainer?.addView(liveAndGameHalfScreenView)
                            }
                            2 -> {
                                liveAndGameSmallScreenView = LiveAndGameSmallScreenView(mContext)
                                // The small view also gets isExtraHidden so it can lay itself out
                                // around the extra area. screen_type values other than 0, 1 and 2
                                // add no view.
                                liveAndGameSmallScreenView?.setLiveView(playerView,isExtraHidden)
                                
                                val call = Consumer<String> {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        liveAndGameSmallScreenView?.loadGame(it, showId, stream_id)
                                    }
                                }
                                loadGameResource(call, gameBean)
                                liveStreamcontainer?.addView(liveAndGameSmallScreenView)
                            }
                        }
                    }
                }
            })
        }
        // Link mic starts only when both ids are non-null, and the initial link list comes from
        // the room info's live_links.
        mSytaToManager = SytaToManager(
            mContext,
            this@LiveRoomGameFragment,
            requireView().findViewById<FrameLayout>(R.id.liveRoomLinkLayoutTop),
            requireView().findViewById<FrameLayout>(R.id.liveRoomLayoutBottom)
        )
        streamID?.let { streamId ->
            anchorId?.let { anchor ->
                mSytaToManager?.init(streamId, anchor)
            }
        }
        mSytaToManager?.setLiveLinks(live_links)
        initGameLayouts()
    }

    /**
     * status -1 means failure, 0 means started, and anything else means success. type 2 is the
     * main game and type 5 is the half-screen game.
     */
    private fun handleLoadingStatus(anchorDataBean: GameLoadingScene) {
        when (anchorDataBean.status) {
            -1 -> {
                ToastUtils2.showRes(R.string.game_resouce_error_tips)
                view?.findViewById<TextView>(R.id.tvProgress)?.text = "0%"
                val flPregress = view?.findViewById<UnClickFrameLayout>(R.id.flLoading)
                flPregress?.visibility = View.GONE

                // For -1, the overlay hides and progress resets to 0%; a type 5 failure also
                // clears the half-game loading flag.
                if (anchorDataBean.type == 5){
                    EventBusHolder.setHalfGameLoading(false)
                }
            }
            // For 0, the overlay shows at 0% and is disabled; a type 5 start raises the half-game
            // loading flag.
            0 -> {
                view?.findViewById<TextView>(R.id.tvProgress)?.text = "0%"
                view?.findViewById<UnClickFrameLayout>(R.id.flLoading)?.visibility = View.VISIBLE
                view?.findViewById<UnClickFrameLayout>(R.id.flLoading)?.isEnabled = false

                if (anchorDataBean.type == 5){
                    EventBusHolder.setHalfGameLoading(true)
                }
            }
            else -> {
                ToastUtils2.showRes(R.string.game_resouce_suc_tips)
                view?.findViewById<TextView>(R.id.tvProgress)?.text = "0%"
                val flPregress = view?.findViewById<UnClickFrameLayout>(R.id.flLoading)
                flPregress?.visibility = View.GONE
                // A finished main game is loaded through setGameUrl. A finished half game with a
                // file path is posted to halfGamePath after 200 ms on the IO dispatcher, and then
                // the loading flag is set.
                if (anchorDataBean.type == 2){
                    setGameUrl()
                }else if (anchorDataBean.type == 5){
                    if (!anchorDataBean.filePath.isNullOrEmpty()){
                        lifecycleScope.launch(Dispatchers.IO) {
                            delay(200)
                            GameDownloadEvents.gamePathEvent().post(anchorDataBean.filePath)
                            EventBusHolder.setHalfGameLoading(true)
                        }
                    }
                }
            }
        }
    }

    private fun showHalfWv(){
        GameDownloadEvents.gamePathEvent().observe(this){
            showHalfWebView(it)
        }

        LiveEventBusUtil.getObservable<Int>(LiveEventKeys.HALF_WEB_VIEW_CLOSE).observe(this){
            hideHalfWv(it)
        }

        LiveEventBusUtil.getObservable<Int>(LiveEventKeys.HALF_WEB_VIEW_CHILD).observe(this){
            removeExtraHalfScreenView(it)
        }
    }

    /**
     * Only value 2 acts. When the half view is visible with more than one child, index 1 is
     * removed; in showHalfWebView that is the spinner added after the web view.
     */
    private fun removeExtraHalfScreenView(it: Int?) {
        if (it != null && it == 2){
            val isShown = view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.let {
                    it.visibility == View.VISIBLE
                } ?: false
            if (isShown && requireView().findViewById<FrameLayout>(R.id.liveHalfScreenWebView).childCount > 1){
                view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.removeViewAt(1)
            }
        }
    }

    /**
     * Only value 2 closes the half view, and only when it is visible; closing clears it, hides it
     * and resets the showing flag.
     */
    private fun hideHalfWv(it: Int?) {
        if (it != null && it == 2){
            val isShown = view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.let {
                    it.visibility == View.VISIBLE
                } ?: false
            if (!isShown){
                return
            }
            view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.removeAllViews()
            view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.visibility = View.GONE
            EventBusHolder.setHalfScreenShowing(false)
        }
    }

    /**
     * Needs a context and non-empty stream and anchor ids. It replaces the half view's contents
     * with a web view for the local game and a centered spinner.
     */
    private fun showHalfWebView(it: String) {
        context ?:return

        if (streamID.isNullOrEmpty() || anchorId.isNullOrEmpty()) return

        view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.visibility = View.VISIBLE
        view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.removeAllViews()
        EventBusHolder.setHalfScreenShowing(true)
        val token = UserSession.instance().userInfoLive.value?.token
        val fullScreenGameUrl = "file://" + it + "?token=" + token + "&gameMode=3"+"&bobiEnv=${AppEnv.getEnv()}"
        // the token stays out of the log
        LogUtils.logDebug("h5HalfView","游戏Url:"+"file://"+it+"--anchorShowId:"+anchorId+"--streamId:"+streamID)
        val halfScreenWebView = BaseWebView(requireContext())
        val itemParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        halfScreenWebView.loadUrl(fullScreenGameUrl)
        // The JS bridge is attached only when the web view exposes mAgentWeb, using the ids
        // checked above.
        halfScreenWebView.mAgentWeb?.let {
            LiveGameCocosInterfacePlugin(requireContext(), it, anchorId!!, streamID!!,2)
        }
        view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)?.addView(halfScreenWebView, itemParams)

        // The 100 dp spinner is added after the web view so it sits on top at child index 1.
        val progressBar = ProgressBar(requireContext())
        progressBar.indeterminateDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.anim_game_loading)
        val frameLayout = view?.findViewById<FrameLayout>(R.id.liveHalfScreenWebView)

        if (frameLayout != null) {
            val width = DensityUtils.dp2px(100f).toInt()
            val height = DensityUtils.dp2px(100f).toInt()
            val layoutParams = FrameLayout.LayoutParams(width, height)

            // 设置 Gravity 属性为 CENTER
            layoutParams.gravity = Gravity.CENTER

            frameLayout.addView(progressBar, layoutParams)
        }

    }

    /**
     * Called when the main game download succeeds. It rebuilds the local game path from id and
     * version and loads it into the wrapper that matches screen_type.
     */
    fun setGameUrl(){
        when(gameInfo?.screen_type) {
            0 -> {
                val gamePath = gameInfo?.let { game ->
                    game.game_version?.let { version -> GameDownloader.getGameFilePath(game.game_id, version) }
                }
                // Nothing loads when the matching wrapper was never created or when the show id or
                // stream id is null.
                anchorShowId?.let { showId ->
                    streamID?.let { streamId ->
                        liveAndGameFullScreenView?.loadGame(
                            "file://" + gamePath,
                            showId, streamId
                        )
                    }
                }
            }
            1 -> {
                val gamePath = gameInfo?.let { game ->
                    game.game_version?.let { version -> GameDownloader.getGameFilePath(game.game_id, version) }
                }
                anchorShowId?.let { showId ->
                    streamID?.let { streamId ->
                        liveAndGameHalfScreenView?.loadGame(
                            "file://" + gamePath,
                            showId, streamId
                        )
                    }
                }
            }
            2 -> {
                val gamePath = gameInfo?.let { game ->
                    game.game_version?.let { version -> GameDownloader.getGameFilePath(game.game_id, version) }
                }
                anchorShowId?.let { showId ->
                    streamID?.let { streamId ->
                        liveAndGameSmallScreenView?.loadGame(
                            "file://" + gamePath,
                            showId, streamId
                        )
                    }
                }
            }
        }
    }

    /**
     * A view can have only one parent, so it is detached from any current parent before the
     * container is cleared and the view added.
     */
    private fun setPlayerView(view: BasePlayerView?, container: FrameLayout?) {
        view ?: return
        if (view.parent!=null){
            val parent = view.getParent() as ViewGroup
            parent.removeView(view)
        }
        container?.removeAllViews()
        container?.addView(view)
    }

    private fun onProgressUpdate(s: String) {
        val tvProgress = view?.findViewById<TextView>(R.id.tvProgress)
        // post runs the update on the TextView's UI thread; the view is looked up again inside
        // because the fragment view may have changed by then.
        tvProgress?.post {
            view?.findViewById<TextView>(R.id.tvProgress)?.text = s
        }
    }

    /**
     * Only types 2 and 5 are handled, posted to the UI thread; nothing runs when there is no
     * progress view.
     */
    private fun onLoadingScene(scene: GameLoadingScene) {
        if (scene.type == 2 || scene.type == 5) {
            val tvProgress = view?.findViewById<TextView>(R.id.tvProgress)
            tvProgress?.post {
                handleLoadingStatus(scene)
            }
        }
    }

    /**
     * Connecting hides the link-mic button and bottom tools immediately. Disconnecting restores
     * them after 100 ms through a one-off main-thread Handler, and the button comes back only for
     * "live" rooms.
     */
    private fun onSytaToStateChanged(connected: Boolean) {
        if (connected) {
            view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.GONE
            val toolsView = view?.findViewById<LiveBottomToolsView>(R.id.ll_room_bottom_tools)
            toolsView?.visibility = View.GONE
        } else {
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val toolsView = view?.findViewById<LiveBottomToolsView>(R.id.ll_room_bottom_tools)
                    toolsView?.visibility = View.VISIBLE

                    if (streamType == "live") {
                        view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.VISIBLE
                    } else if (streamType == "live_game") {
                        view?.findViewById<ImageView>(R.id.liveRoomSytaToImg)?.visibility = View.GONE
                    }
                }
            }.sendEmptyMessageDelayed(0, 100L)
        }
    }

}
