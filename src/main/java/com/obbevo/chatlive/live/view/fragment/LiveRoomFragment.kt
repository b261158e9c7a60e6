/*
 * Hosts one live room page inside LiveRoomActivity. initData reads the arguments, then sets up the
 * three view models, the views and the observers, and finally requests the room info. A successful
 * room info reply drives the rest: it sets up the player, the link-mic manager, and the gift and
 * online logic, then asks for the extra room data. For game streams, the player is wrapped in a
 * full, half or small screen game view that loads a downloaded game package. In paid rooms, a
 * balance query either charges once or starts a per-minute charge timer, and a failed charge
 * brings back the cover and the pay dialog. Views are read through a per-fragment cache that
 * onDestroyView clears. onDestroyView also removes the IM observers that are registered forever.
 */
package com.obbevo.chatlive.live.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.StringUtils
import app.centerservice.CenterServiceUtil
import app.databus.UserSession
import app.databus.event.EventBus as LiveDataBus
import com.obbevo.chatlive.account.cache.RoomCache
import com.obbevo.chatlive.base.LiveDialogHelper
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import com.obbevo.chatlive.base.utils.LiveRoomManager
import com.obbevo.chatlive.base.utils.LiveStreamInfo
import app.live.stream.ViewModelHelper
import com.obbevo.chatlive.base.view.activity.LiveRoomGIftUILogic
import com.obbevo.chatlive.base.view.activity.LiveRoomOnlineLogic
import com.obbevo.chatlive.base.view.dialog.LiveNotifyDialog
import com.obbevo.chatlive.base.view.dialog.RecommendDialog
import com.obbevo.chatlive.base.view.input.MessageInputData
import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout
import com.obbevo.chatlive.base.view.widget.LiveBottomStarView
import com.obbevo.chatlive.base.view.widget.LiveCenterStarView
import com.obbevo.chatlive.base.view.widget.LiveDrawerLayout
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GameSwitchMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.SytaToApplyNumMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveAudienceNotificationMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData
import app.image.ImageLoader
import com.obbevo.chatlive.live.view.LivePlayerManager
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity
import app.live.dialog.AudienceExitDialog
import com.obbevo.chatlive.live.view.dialog.LiveLightBoardDialog
import com.obbevo.chatlive.live.view.floatwindow.FloatWindowHelper
import com.obbevo.chatlive.live.view.floatwindow.FloatWindowsService
import com.obbevo.chatlive.live.view.layout.BasePlayerView
import app.live.fullscreen.LiveAndGameFullScreenView
import app.live.fullscreen.LiveAndGameHalfScreenView
import com.obbevo.chatlive.live.view.layout.LiveAndGameSmallScreenView
import com.obbevo.chatlive.live.view.layout.LiveBottomToolsView
import com.obbevo.chatlive.live.view.layout.LiveExtraWidgetLayout
import com.obbevo.chatlive.live.view.layout.LiveFixInteractionLayout
import com.obbevo.chatlive.live.view.layout.LiveSendMessageLayout
import com.obbevo.chatlive.live.view.layout.StreamClearLayout
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel
import com.obbevo.chatlive.live.viewmodel.LiveRoomViewModel
import app.logging.file.LogUtils
import com.obbevo.chatlive.mc.view.manager.SytaToManager
import app.recharge.FirstRechargeLogic
import app.router.Navigator
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.view.layout.LivePublicChatAreaListLayout
import app.drawable.ToastUtils2
import com.obbevo.libgift.widget.GiftSidebarLinearLayout
import com.obbevo.libuikit.SimpleFragment
import app.lorrerix.adjust.AdjustUtil
import com.obbevo.lorrerix.dialog.UserCardDialog
import com.obbevo.lorrerix.dialog.UserOperateDialog
import app.game.panel.GamePanelDialog
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.core.game.GameDownloadEvents
import app.modules.common.game.GameDownloader
import com.obbevo.lorrerix.im.IMRoomManager
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView
import com.obbevo.lorrerix.utils.AudienceNotifyHelper
import app.logic.AppEnv.BobiEnv
import com.obbevo.lorrerix.utils.CommonDialogUtil
import com.obbevo.lorrerix.widget.BaseWebView
import com.obbevo.lorrerix.widget.CustomAvatarView
import com.obbevo.lorrerix.widget.UnClickFrameLayout
import app.uikit.dialog.DensityUtils
import com.bumptech.glide.Glide
import app.widget2.DiyDialog.DiyDialogBuilder
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment for a single live room. Setup runs in the order fixed by initData, and teardown in the
 * order fixed by onDestroyView.
 */
class LiveRoomFragment : SimpleFragment() {
    /**
     * Executor and handle for the per-minute charge. startGameTimer creates them; they are dropped
     * when the balance runs short or the view is destroyed.
     */
    private var scheduledExecutor: ScheduledExecutorService? = null
    private var scheduledFuture: ScheduledFuture<*>? = null
    /**
     * The three view models are null until initViewModel runs from initData. Many observers
     * dereference them with !!, so initViewModel must come before initObserver.
     */
    private var viewModel: LiveRoomViewModel? = null
    private var imViewModel: IMLiveViewModel? = null
    private var controllerViewModel: LiveControllerViewModel? = null
    /**
     * Created in setPlayerView only after a room info reply with play URLs. It is passed on to the
     * gift logic and to LiveRoomManager.
     */
    private var sytaToManager: SytaToManager? = null
    /**
     * Holds either the bare player view or a game screen view that wraps it.
     */
    private var streamContainer: FrameLayout? = null
    /**
     * Shown over the stream while a paid room waits for payment, and hidden again when a charge
     * succeeds or the balance is enough.
     */
    private var coverImageView: ImageView? = null
    /**
     * Maps view ids to views found under the fragment root. findCachedView fills it and
     * clearFindViewByIdCache empties it.
     */
    private var viewCache = mutableMapOf<Int, View?>()
    /**
     * Follow state of the anchor, set from the room info, follow events and the light board
     * callback. onLiveEnd and the notify dialog open the end page only when this is non-null.
     */
    private var isFollow: Boolean? = false
    private var streamId: String? = ""
    private var anchorId: String? = ""
    private var anchorAvatar: String? = ""
    private var anchorCoverImg: String? = ""
    /**
     * Anchor show id taken from the room info in setPlayerView. setGameUrl reads it when it
     * reloads a game.
     */
    private var anchorShowId: String? = null
    /**
     * When true, setPlayerView reuses the player view cached in LivePlayerManager instead of
     * building a new one.
     */
    private var recoverIs: Boolean? = false
    /**
     * Either "live" or "live_game", chosen in initData from the integer argument. It selects which
     * room info request is sent and how the ready player is attached.
     */
    private var streamType = ""
    /**
     * Game settings from the room info. Its screen_type 0, 1 or 2 picks the full, half or small
     * screen view.
     */
    private var gameInfo: GameSwitchMsg.GameBean? = null

    /**
     * Only the view that matches gameInfo.screen_type is ever created; the other two stay null.
     */
    private var fullScreenView: LiveAndGameFullScreenView? = null
    private var halfScreenView: LiveAndGameHalfScreenView? = null
    private var smallScreenView: LiveAndGameSmallScreenView? = null

    /**
     * Read from the "position" argument and passed to initPlayer unchanged.
     */
    private var isPosition = false

    /**
     * Shows each message of the controller's toast event as a toast.
     */
    var observer: Observer<String> = Observer { ToastUtils2.showText(it) }

    /**
     * Updated by the clear layout's hide listener. While it is true, the drawer's right-to-left
     * swipe does not open the recommend dialog.
     */
    private var isHide = false
    /**
     * Fans club id from the extra room data, or 0 when there is none. It is passed to the light
     * board dialog and replaced by that dialog's callback.
     */
    private var groupId = 0L
    /**
     * Turns true 60 seconds after reloadData. From then on, exitRequest offers the exit dialog to
     * viewers who do not follow the anchor.
     */
    private var isPayOnce = false
    /**
     * Pay settings stored from the room info when live_type is "pay". The balance, charge-result
     * and SHOW_PAY_LIVE observers read the amount and type from here.
     */
    private var payLive: LiveRoomBean.PayLive? = null
    private var isPayed: Boolean? = null
    /**
     * Keeps the free-time countdown handler so that onDestroyView can remove its pending message.
     */
    var handler: Handler? = null
    /**
     * Kept so the panel is never shown twice, and so it can be dismissed when a game path arrives.
     */
    private var gamePanelDialog: GamePanelDialog? = null
    /**
     * Latest link-mic apply count, from either the extra room data or an IM message; both paths
     * write it to liveRoomApplyNumTxt.
     */
    private var sytatoApplyNum = 0

    /**
     * Both logic objects are built in initGiftOnline and then given this fragment through bind.
     */
    private var gIftUILogic: LiveRoomGIftUILogic? = null
    private var onlineLogic: LiveRoomOnlineLogic? = null

    /**
     * These IM observers are stored in vals so that onDestroyView can remove the exact instances
     * registered with observeMsgForever.
     */
    private val liveEndObserver: Observer<LiveEndMsg> = Observer { onLiveEnd(it) }
    private val liveNotifyCallback: Observer<LiveAudienceNotificationMsg> = Observer { onLiveNotifyMsg(it) }
    private val sytatoApplyNumObserver: Observer<SytaToApplyNumMsg> = Observer { msg ->
        sytatoApplyNum = msg.apply_total
        (findCachedView(R.id.liveRoomApplyNumTxt) as TextView).text = "$sytatoApplyNum"
    }

    /**
     * Runs at the end of setPlayerView, after sytaToManager and anchorId are set, so both reach
     * LiveRoomGIftUILogic. The host context is cast to LiveRoomActivity, so the fragment must live
     * in that activity.
     */
    private fun initGiftOnline() {
        val giftImg = mRootView.findViewById<ImageView>(R.id.liveRoomBottomGiftImg)
        val zanImg = mRootView.findViewById<ImageView>(R.id.liveRoomBottomZanImg)
        val zanTxt = mRootView.findViewById<TextView>(R.id.liveRoomBottomZanTxt)
        // The like count label is hidden here whatever the gift logic does with the like image.
        zanTxt?.visibility = View.GONE
        val bcLayout = mRootView.findViewById<BroadcastGiftLayout>(R.id.bcLayout)
        gIftUILogic = LiveRoomGIftUILogic(mContext as LiveRoomActivity, streamId, anchorId,
            giftImg, zanImg, null,
            findCachedView(R.id.giftSide) as GiftSidebarLinearLayout?,
            findCachedView(R.id.giftPlayView) as GiftLargerAnimPlayView?,
            findCachedView(R.id.liveBottomStarView) as LiveBottomStarView?,
            findCachedView(R.id.liveCenterStarView) as LiveCenterStarView?,
            bcLayout, false, sytaToManager)
        gIftUILogic?.bind(this)
        val onlineLayout = mRootView.findViewById<LinearLayout>(R.id.llOnlineLayout)
        val incomeLayout = mRootView.findViewById<LinearLayout>(R.id.liveRoomInfoIncomeLayout)
        // The online logic receives the income and online-list layouts together with the room and
        // anchor ids.
        onlineLogic = LiveRoomOnlineLogic(
            mContext as LiveRoomActivity,
            streamId, anchorId, incomeLayout, onlineLayout
        )
        onlineLogic?.bind(this)
    }

    /**
     * Called once from initViews. It sets the measurement hook, the close, avatar and link-mic
     * clicks, and the first-recharge widgets.
     */
    private fun bindViewClicks() {
        // Waits for the first layout pass so view_measured has a real size, then hands its width
        // and height to LiveFixInteractionLayout.
        findCachedView(R.id.view_measured)?.viewTreeObserver?.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the size is taken once and not on every
                // frame.
                findCachedView(R.id.view_measured)?.viewTreeObserver?.removeOnPreDrawListener(this)
                val measured = findCachedView(R.id.view_measured)
                if (measured != null) {
                    val width = measured.width
                    val liveFixInteractionLayout =
                        findCachedView(R.id.lc_livefixintercation) as LiveFixInteractionLayout?
                    liveFixInteractionLayout?.setParams(width, findCachedView(R.id.view_measured)?.height!!)
                }
                // Returning true lets this frame draw as normal.
                return true
            }
        })
        (findCachedView(R.id.iv_close_master_play) as ImageView?)?.setOnClickListener {
            // Clicks on the same view less than 1000 ms apart are ignored, so one tap cannot start
            // the exit flow twice.
            if (!DebouncingUtils.isValid(it, 1000L)) return@setOnClickListener
            exitRequest()
        }
        (findCachedView(R.id.lc_livefixintercation) as LiveFixInteractionLayout?)
            ?.findViewById<CustomAvatarView>(R.id.iv_room_master_headimg)
            ?.setOnClickListener {
                // Posts the anchor id to userCardEvent, and the observer in initObserver opens the
                // user card. A non-numeric anchorId posts nothing.
                anchorId?.toLongOrNull()?.let { id -> LiveRoomManager.userCardEvent().post(id) }
            }

        (findCachedView(R.id.liveRoomSytaToLayout) as LinearLayout?)
            ?.setOnClickListener {
                // Visitors get the login prompt instead of the link-mic apply screen.
                if (UserSession.getInstance().isVisitor()) {
                    showLoginDialog()
                    return@setOnClickListener
                }
                Navigator.openSytaTo(context, streamId, anchorId)
            }

        (findCachedView(R.id.liveRoomFirstRechargeCloseImg) as ImageView)
            .setOnClickListener {
                (findCachedView(R.id.liveRoomFirstRechargeCloseLayout) as RelativeLayout).visibility = View.GONE
            }
        (findCachedView(R.id.liveRoomFirstRechargeImg) as ImageView)
            .setOnClickListener { }

        // FirstRechargeLogic gets the fragment and the same three first-recharge views whose click
        // handlers were set just above.
        FirstRechargeLogic(
                this,
                findCachedView(R.id.liveRoomFirstRechargeCloseLayout) as RelativeLayout,
                findCachedView(R.id.liveRoomFirstRechargeImg) as ImageView,
                findCachedView(R.id.liveRoomFirstRechargeCloseImg) as ImageView
        ).start()
    }

    /**
     * Despite its name, this shows no dialog. It downloads the game package in the activity's
     * lifecycle scope and passes the local path to callBack. It returns without doing anything
     * when the fragment has no context. The progress UI comes from the GameDownloadEvents
     * observers in initObserver.
     */
    private fun showGameLoadingDialog(
        callBack: Consumer<String>,
        game: GameSwitchMsg.GameBean
    ) {
        context ?: return
        val room = context as LiveRoomActivity
        GameDownloader.download(
                room.lifecycleScope,
                game.game_id,
                game.game_version,
                game.down_load_url,
                2
        ) { path -> callBack.accept(path) }
    }

    /**
     * Launched in the view lifecycle scope, so it is cancelled if the view is destroyed first.
     */
    private fun notifyNextPager() {
        viewLifecycleOwner.lifecycleScope.launch {
            (mContext as LiveRoomActivity).nextPage()
        }
    }

    // Looks up a view below the fragment root and caches the hit.
    fun findCachedView(id: Int): View? {
        // A hit returns the stored view. A miss searches the fragment view and caches the result.
        // When the fragment has no view or the id is not found, it returns null and stores
        // nothing, so a later call searches again. For example, the first lookup of tvProgress
        // walks the tree and later lookups return the same instance until the cache is cleared.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    // Charges the pay-per-minute live room once every minute.
    private fun startGameTimer() {
        // Each call builds a new single-thread pool. The first charge runs at once (initial delay
        // 0) and then every 60 seconds.
        scheduledExecutor = Executors.newScheduledThreadPool(1)
        scheduledFuture = scheduledExecutor?.scheduleAtFixedRate({
            // The task runs on the executor thread, so it moves to the main dispatcher before
            // calling the view model.
            GlobalScope.launch(Dispatchers.Main) {
                controllerViewModel?.payLiveMinute(streamId)
            }
        }, 0L, 60L, TimeUnit.SECONDS)
    }

    /**
     * Runs from initData after initViewModel and initViews, so the !! view model reads and the
     * view lookups succeed. Most observers use this fragment as the lifecycle owner; the three IM
     * room observers near the end are registered forever instead.
     */
    private fun initObserver() {
        LiveEventBusUtil.get(LiveEventKeys.IM_REFRESH).observe(this) {
            imViewModel?.refreshIm(true)
        }
        controllerViewModel!!.toastEvent.observeSingle(this, observer)
        // A translate request does not translate at once. It opens a dialog, and only its OK
        // button sends s to translateMsg.
        imViewModel!!.translateEvent().observeSingle(
            this
        ) { s ->
            val chooseDialog = DiyDialogBuilder(mContext)
            chooseDialog.setTitle(R.string.translate)
            chooseDialog.setCancelable(true)
            chooseDialog.setCanceledOnTouchOutside(true)
            chooseDialog.setPositiveButton(
                R.string.alert_dialog_ok,
            ) { dialog, _ ->
                controllerViewModel!!.translateMsg(s)
                dialog.dismiss()
            }
            val confimDialog = chooseDialog.create()
            confimDialog.setCancelable(true)
            confimDialog.show()
        }

        // Room info replies go to handleRoomInfo, which starts the player, and extra-data replies
        // go to handleLiveExtra.
        controllerViewModel!!.roomInfo().observe(this) {
                bean -> handleRoomInfo(bean)
        }

        controllerViewModel!!.roomExtraInfo.observe(this) {
                bean -> handleLiveExtra(bean)
        }
        // Both play events are observed with empty handlers.
        viewModel!!.playStartEvent().observeEvent(this) { }
        viewModel!!.playErrorEvent().observeEvent(this) { }

        // Any post to this bus key shows the login prompt.
        LiveDataBus.get().with<Any>("show_login_dilog").observe(this) {
            showLoginDialog()
        }
        viewModel?.finishEvent()?.observe(this) {
            (mContext as LiveRoomActivity).finish()
        }
        // The card opens only once anchorId is known. The anchor id and room id are parsed to Long
        // and fall back to 0 when they are not numeric.
        LiveRoomManager.userCardEvent().observe(this) { userId ->
            if (!anchorId.isNullOrEmpty()) {
                XPopup.Builder(mContext).hasStatusBarShadow(false)
                    .asCustom(
                        UserCardDialog(
                            mContext as LiveRoomActivity,
                            anchorId?.toLongOrNull() ?: 0L,
                            userId,
                            roomId = streamId?.toLongOrNull() ?: 0L
                        )
                    )
                    .show()
            }
        }
        // Chat and operate requests both open UserOperateDialog for one user; the chat request
        // uses the "chatroom" scene.
        AudienceNotifyHelper.chatUserEvent().observe(this) { data ->
            UserOperateDialog(mContext, streamId, anchorId, mutableListOf(data.userId.toString()))
                .showWithScene("chatroom", true)
        }
        AudienceNotifyHelper.operateUserEvent().observe(this) { data ->
            UserOperateDialog(mContext, streamId, anchorId, mutableListOf(data.userId.toString()))
                .showDefault()
        }
        // A mention fills the input with "@" and the name plus a trailing space, so the viewer can
        // keep typing after it.
        AudienceNotifyHelper.mentionUserEvent().observe(this) { data ->
            controllerViewModel!!.inputEvent.setEventValue(MessageInputData(4, "@" + data.userName + " "))
        }
        AudienceNotifyHelper.lightBoardEvent().observe(this) { data ->
            showLightBoardDialog(data)
        }
        // The new state goes into followStatus, whose observer below copies it into isFollow.
        AudienceNotifyHelper.followStateEvent().observe(this) {
            imViewModel!!.followStatus().value = it
        }
        // The leave type is recorded first because onDestroyView keeps the IM view model alive
        // when the leave type is "floatWindow". A value of 0 opens the floating window directly.
        // Any other value is used as a group id for the chat screen, and the floating window opens
        // once navigation arrives there.
        LiveRoomManager.floatWindowEvent().observe(this) {
            viewModel?.setLeaveType("floatWindow")
            if (!FloatWindowHelper.checkPermission(mContext, true)) return@observe
            if (it == 0L) {
                openFloatingWindow()
            } else {
                Navigator.openConversation(
                    mContext as LiveRoomActivity,
                    "group",
                    it.toString(),
                    null,
                    false,
                    false, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            openFloatingWindow()
                        }
                    }
                )
            }
        }
        // Showing the link-mic entry also posts 2 to sytato_apply_suc, which the observer at the
        // end of this method treats as "not applying": the apply text returns and the animation is
        // hidden. A null value changes nothing.
        viewModel?.sytaToVisibleEvent()?.observe(this) {
            if (it == true) {
                (findCachedView(R.id.liveRoomSytaToLayout) as LinearLayout?)?.visibility = View.VISIBLE
                LiveDataBus.get().with<Int>("sytato_apply_suc").value = 2
            } else if (it == false) {
                (findCachedView(R.id.liveRoomSytaToLayout) as LinearLayout?)?.visibility = View.GONE
            }
        }
        // Clearing the screen hides the ads, the link-mic entry, the bottom tools and the
        // first-recharge layout together. Restoring shows all four again after a 100 ms delay
        // through a one-shot main-looper handler.
        imViewModel?.clearScreenEvent?.observeEvent(this) {
            if (it) {
                (findCachedView(R.id.liveAdslayout) as LiveExtraWidgetLayout?)?.visibility = View.GONE
                (findCachedView(R.id.liveRoomSytaToLayout) as LinearLayout?)?.visibility = View.GONE
                (findCachedView(R.id.ll_room_bottom_tools) as LiveBottomToolsView?)?.visibility = View.GONE
                (findCachedView(R.id.liveRoomFirstRechargeCloseLayout) as RelativeLayout?)?.visibility =
                    View.GONE
            } else {
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        (findCachedView(R.id.liveAdslayout) as LiveExtraWidgetLayout?)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.liveRoomSytaToLayout) as LinearLayout?)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.ll_room_bottom_tools) as LiveBottomToolsView?)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.liveRoomFirstRechargeCloseLayout) as RelativeLayout?)?.visibility =
                            View.VISIBLE
                    }
                }.sendEmptyMessageDelayed(0, 100L)
            }
        }
        // A null state is ignored. A true state also sends a tracking event.
        imViewModel?.followStatus()?.observe(
            this
        ) { aBoolean ->
            if (aBoolean == null) return@observe
            isFollow = aBoolean
            if (aBoolean == true) {
                AdjustUtil.trackEvent("1fm6n5")
            }
        }
        imViewModel?.exitRoomEvent()?.observe(this) { viewModel?.exitRoom(1) }

        // Only scene type 5 is handled here. Status -1 is a failure, 0 is the start, and any other
        // value is success. Each branch resets the progress text to 0%. The UI changes are posted
        // to tvProgress, so they run on the main thread.
        GameDownloadEvents.loadingSceneEvent().observe(this) {
            if (it.type == 5) {
                (findCachedView(R.id.tvProgress) as TextView?)?.post {
                    if (it.status == -1) {
                        // 下载失败处理逻辑
                        LiveRoomManager.setGameLoading(false)
                        ToastUtils2.showRes(R.string.game_resouce_error_tips)
                        (findCachedView(R.id.tvProgress) as TextView?)?.text = "0%"
                        (findCachedView(R.id.flLoading) as UnClickFrameLayout?)?.visibility =
                            View.GONE
                    } else if (it.status == 0) {
                        // 开始下载处理逻辑
                        LiveRoomManager.setGameLoading(true)
                        (findCachedView(R.id.tvProgress) as TextView?)?.text = "0%"
                        (findCachedView(R.id.flLoading) as UnClickFrameLayout?)?.visibility =
                            View.VISIBLE
                        (findCachedView(R.id.flLoading) as UnClickFrameLayout?)?.isEnabled = false
                    } else {
                        // 下载成功后的处理逻辑
                        ToastUtils2.showRes(R.string.game_resouce_suc_tips)
                        (findCachedView(R.id.tvProgress) as TextView?)?.text = "0%"
                        (findCachedView(R.id.flLoading) as UnClickFrameLayout?)?.visibility =
                            View.GONE
                        // On success with a path, the path is posted to gamePathEvent after 200 ms
                        // on the IO dispatcher and the loading flag is cleared. The gamePathEvent
                        // observer in initLiveSubscriptions then builds the half-screen web view.
                        if (!it.filePath.isNullOrEmpty()) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                delay(200)
                                GameDownloadEvents.gamePathEvent().post(it.filePath)
                                LiveRoomManager.setGameLoading(false)
                            }
                        }
                    }
                }
            }
        }

        // Progress strings from the downloader are shown as they are.
        GameDownloadEvents.progressEvent().observe(this) {
            (findCachedView(R.id.tvProgress) as TextView?)?.post {
                (findCachedView(R.id.tvProgress) as TextView?)?.text = it
            }
        }
        // Follow and unfollow events only set followStatus; isFollow follows through that
        // observer.
        LiveEventBusUtil.get(LiveEventKeys.FOLLOW_ANCHOR).observe(this) {
            imViewModel?.followStatus()?.value = true
        }
        LiveEventBusUtil.get(LiveEventKeys.UNFOLLOW_ANCHOR).observe(this) {
            imViewModel?.followStatus()?.value = false
        }
        // These three registrations are not tied to the lifecycle, so the matching
        // removeMsgObserver calls in onDestroyView are required.
        IMRoomManager.getInstance().getRoom(streamId).liveEnd.observeMsgForever(liveEndObserver)
        IMRoomManager.getInstance().getRoom(streamId).audienceNotify.observeMsgForever(liveNotifyCallback)
        IMRoomManager.getInstance().getRoom(streamId).sytaToApplyNum.observeMsgForever(sytatoApplyNumObserver)
        // This posts 0 to LiveRoomManager's float window event, which the observer above handles
        // as "open the floating window directly".
        imViewModel?.floatWindowEvent()?.observeEvent(this) {
            LiveRoomManager.floatWindowEvent().post(0L)
        }
        imViewModel?.giftPanelEvent()?.observeEvent(this) {
            gIftUILogic?.showGiftPanel()
        }

        // 游戏面板拉起逻辑
        imViewModel?.gamePanelEvent()?.observe(this) {
            // showGamePanelDialog does nothing if the panel is already showing.
            showGamePanelDialog()
        }

        // Compares the user's balance with the room's payment_amount. For example, with a balance
        // of 50 and an amount of 30, a payType of "once" charges once and any other payType starts
        // the per-minute timer. With a balance of 20 and an amount of 30, the recharge dialog
        // opens instead.
        controllerViewModel?.accountBalance?.observe(this
        ) { accountBalanceResData ->
            val payMoney = payLive?.payment_amount
            if (accountBalanceResData.data.bobiBalance!! >= payMoney!!) { // 余额大于需要支付的波币
                if (accountBalanceResData.data.payType == "once") {
                    controllerViewModel?.payLiveOnce(streamId)
                } else if (scheduledFuture == null) {
                    startGameTimer()
                }
            } else {
                CenterServiceUtil.showRechargeDialog(mContext, true, 1)
            }
        }

        // A result with errCode 0 hides the cover. Otherwise the returned user_balance is compared
        // with payment_amount. If it is still enough, the cover is hidden as well. If it is short,
        // for example 10 against 30, the timer stops and the minute pay dialog appears.
        controllerViewModel?.payMinuteResult?.observe(this
        ) { payLive ->
            if (payLive.errCode == 0) {
                if (coverImageView != null && coverImageView!!.visibility == View.VISIBLE) {
                    coverImageView?.visibility = View.GONE
                }
            } else {
                val payCount = this.payLive?.payment_amount
                val payMoney = payLive.data?.user_balance
                if (payMoney!! >= payCount!!) {
                    if (coverImageView != null && coverImageView!!.visibility == View.VISIBLE) {
                        coverImageView?.visibility = View.GONE
                    }
                } else {//余额不足，将定时任务取消
                    // cancel(true) also interrupts a running charge task. The references are
                    // cleared so the next successful balance check starts a new timer.
                    scheduledFuture?.cancel(true)
                    scheduledFuture = null
                    scheduledExecutor?.shutdownNow()
                    scheduledExecutor = null
                    this.payLive?.let { showPayLiveMinuteDialog(it) }
                }
            }
        }
        // The once-payment result follows the same rule as the minute result, but a short balance
        // leads to the once pay dialog.
        controllerViewModel?.payOnceResult?.observe(this
        ) { payLive ->
            if (payLive.errCode == 0) {
                if (coverImageView != null && coverImageView!!.visibility == View.VISIBLE) {
                    coverImageView?.visibility = View.GONE
                }
            } else {
                val payCount = this.payLive?.payment_amount
                val payMoney = payLive.data?.user_balance
                if (payMoney!! >= payCount!!) {
                    if (coverImageView != null && coverImageView!!.visibility == View.VISIBLE) {
                        coverImageView?.visibility = View.GONE
                    }
                } else {//余额不足，将定时任务取消
                    scheduledFuture?.cancel(true)
                    scheduledFuture = null
                    scheduledExecutor?.shutdownNow()
                    scheduledExecutor = null
                    this.payLive?.let { showPayLiveOnceDialog(it) }
                }
            }
        }
        // After a purchase, the balance is queried again with the room's pay type, which sends the
        // flow back through the accountBalance observer.
        LiveEventBusUtil.get(LiveEventKeys.RECHARGE_STATUS).observe(this) { status ->
            if (status.isPurchased) {
                val live = payLive
                if (live != null) {
                    controllerViewModel?.queryBalance(live.pay_type)
                }
            }
        }
        // finish_room_all_activity is set first. The pay dialog is shown only when the event says
        // whether a once payment was already made.
        imViewModel?.payLiveEvent()?.observe(this) {
            if (it != null) {
                LiveDataBus.get().with<Boolean>("finish_room_all_activity").value = true
                val payedOnce = it.isPayedOnce
                if (payedOnce != null) showPayLiveDialog(
                    it,
                    payedOnce
                )
            }
        }
        // Minute rooms get the minute dialog; every other pay type gets the once dialog.
        LiveEventBusUtil.get(LiveEventKeys.SHOW_PAY_LIVE).observe(this) {
            val live = payLive
            if (live != null) {
                if (live.pay_type == "minute") {
                    showPayLiveMinuteDialog(payLive!!)
                } else {
                    showPayLiveOnceDialog(payLive!!)
                }
            }
        }
        // State 1 means an application is pending: the animated applying image replaces the apply
        // text. Any other value brings the text back.
        LiveDataBus.get().with<Any>("sytato_apply_suc").observe(
            this
        ) { state: Any? ->
            if (state == 1) {
                (findCachedView(R.id.liveRoomApplyIngImg) as ImageView).visibility = View.VISIBLE
                (findCachedView(R.id.liveRoomApplyTxt) as TextView)
                    .visibility = View.GONE
                ImageLoader.loadGif(
                    context,
                    R.drawable.qf_stream_link_apply_ing,
                    findCachedView(R.id.liveRoomApplyIngImg) as ImageView
                )
            } else {
                (findCachedView(R.id.liveRoomApplyIngImg) as ImageView).visibility = View.GONE
                (findCachedView(R.id.liveRoomApplyTxt) as TextView)
                    .visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loading is dismissed for every reply. Only errCode 0 with play URLs sets up the room.
     * anchorId is updated from the reply before setPlayerView, because setPlayerView returns early
     * when anchorId is empty and uses it for link mic and gifts. The extra data request also goes
     * out after anchorId is updated.
     */
    private fun handleRoomInfo(bean: LiveRoomBean) {
        dismissLoading()
        when (bean.errCode) {
            0 -> {
                if (bean.data?.cdn_sdk?.play_urls != null) {
                    viewModel?.setLeaveType("living")
                    anchorAvatar = bean.data.anchor.avatar
                    anchorCoverImg = bean.data.live.pic
                    isFollow = bean.data.followstatus
                    (mContext as LiveRoomActivity).setAnchorId(bean.data.anchor.anchor_id.toString())
                    (mContext as LiveRoomActivity).setStreamId(bean.data.cdn_sdk.stream_id)
                    anchorId = bean.data.anchor.anchor_id.toString()
                    setPlayerView(
                        bean.data?.cdn_sdk?.play_urls!!.flv.base_url,
                        bean.data?.cdn_sdk?.play_urls!!.flv.query,
                        bean.data?.cdn_sdk!!.stream_id,
                        bean.data?.live_links,
                        bean.data.game,
                        bean.data.anchor.show_id
                    )
                    imViewModel?.followStatus()?.value = bean.data.followstatus
                    imViewModel?.streamIdEvent?.setEventValue(bean.data.cdn_sdk.stream_id)
                    controllerViewModel!!.getLiveRoomExtra(anchorId, streamId)
                    // The game path and half-web subscriptions start only after a successful room
                    // info reply.
                    initLiveSubscriptions()
                    // Only "pay" rooms store pay settings; the balance and pay observers read
                    // payLive.
                    if (bean.data.live.live_type == "pay") {
                        payLive = bean.data.pay!!
                        isPayed = bean.data.is_payed
                    }
                }
            }
            // For these listed codes, the server message is shown and the pager moves to the next
            // room. Any other non-zero code only dismisses loading.
            12221703, 12221702, 12222004, 12221701 -> {
                ToastUtils2.showText(bean.errMsg)
                notifyNextPager()
            }
        }
    }

    /**
     * A null bean is ignored. Otherwise the share URL, live convention and ads are passed on as
     * events, then the fans club, like total and apply count are updated.
     */
    private fun handleLiveExtra(bean: LiveRoomExtraBean?) {
        if (bean != null) {
            dismissLoading()
            if (bean.data == null) {
                UserSession.getInstance().setFansClubName("")
                groupId = 0L
            } else {
                imViewModel?.shareUrlEvent?.setEventValue(bean.data.share_url)
                imViewModel?.liveConventionEvent?.setEventValue(bean.data.live_convention)
                imViewModel?.adsEvent()?.setEventValue(bean.data.ads)
                // groupId is later given to the light board dialog.
                groupId = bean.data.fans_club.id
                UserSession.getInstance().setFansClubName(bean.data.fans_club.name)
                // The like total is widened to Long before it is posted.
                LiveRoomManager.likeTotalEvent().post(bean.data.like_total.toLong())
                sytatoApplyNum = bean.data.apply_total
                (findCachedView(R.id.liveRoomApplyNumTxt) as TextView).text = "$sytatoApplyNum"
            }
        }
    }

    /**
     * Reads the current user id once, defaulting to 0, for the kick check below. The join, leave
     * and kick observers are tied to this fragment's lifecycle.
     */
    private fun observeRoomInfo(){
        val id = UserSession.getInstance().getUserInfo().value?.user_info?.userId ?: 0L
        val chatList = mRootView.findViewById<LivePublicChatAreaListLayout>(R.id.danmaku_list)
        // A join message reaches the gift logic unless it is the logged-in viewer's own join. It
        // is always added to the chat list and always updates the online list with its score and
        // total.
        IMRoomManager.getInstance().getRoom(streamId).joinRoom?.observeMsg(this) {
            if (!(UserSession.getInstance().isLogin() &&
                        it?.from?.userId == UserSession.getInstance().getUserId())) {
                gIftUILogic?.onJoinRoom(it)
            }
            chatList?.addJoinMsg(it)
            it?.from?.let { it1 ->
                onlineLogic?.updateOnline(true, it1.userId.toLong(), it1.nickname, it1.avatar,
                    it.score, it.total)
            }
        }
        // A leave message updates the online list with a score of 0 and the new total.
        IMRoomManager.getInstance().getRoom(streamId).leaveRoom?.observeMsg(this) {
            it?.from?.let { it1 ->
                onlineLogic?.updateOnline(false, it1.userId.toLong(), it1.nickname, it1.avatar,
                0L, it.total)
            }
        }

        // Only a kick aimed at this user acts. Type 2 and type 1 show different toasts, and any
        // kick sets the leave type to "finish" and closes the activity.
        IMRoomManager.getInstance().getRoom(streamId).kickPeople?.observeMsg(this) {
            if(it.operateUser?.userId == id){
                if(it.operateType==2){
                    ToastUtils2.showRes(R.string.chat_balck_live_tip)
                }else if(it.operateType==1){
                    ToastUtils2.showRes(R.string.chat_remove_live_tip)
                }
                viewModel?.setLeaveType("finish")
                (mContext as LiveRoomActivity).finish()
            }
        }
    }

    /**
     * The container and cover are found directly rather than through the cache. The clear layout
     * scrolls the controller view, and the drawer's right-to-left swipe opens recommendations
     * unless the screen is cleared.
     */
    private fun initRoomViews() {
        streamContainer = mRootView.findViewById<FrameLayout>(R.id.liveStreamcontainer)
        coverImageView = mRootView.findViewById<ImageView>(R.id.liveStreamCovercontainer)
        (findCachedView(R.id.live_clear_layout) as StreamClearLayout?)
            ?.setScrollView(findCachedView(R.id.ll_controllerview) as RelativeLayout?)
        (findCachedView(R.id.live_clear_layout) as StreamClearLayout).setHideListener {
            isHide = it
        }
        (findCachedView(R.id.dl_drawerlayout) as LiveDrawerLayout).setRightToLeftCallBack{
            if(!isHide){
                RecommendDialog.showDialog(mContext)
            }
        }

        // Click binding runs after the clear layout and drawer are set up.
        bindViewClicks()

        ImageLoader.loadAnimation(
            context,
            R.drawable.qf_stream_live_first_recharge_enter,
            findCachedView(R.id.liveRoomFirstRechargeImg) as ImageView?
        )
        (findCachedView(R.id.dl_drawerlayout) as LiveDrawerLayout?)?.setMicView(findCachedView(R.id.liveRoomLinkLayout) as LinearLayout?)
    }

    /**
     * All three come from ViewModelHelper, which this fragment registered with in onAttach before
     * super.onAttach ran.
     */
    private fun initViewModel() {
        viewModel = ViewModelHelper.getFragmentViewModel(LiveRoomViewModel::class.java)
        imViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
        controllerViewModel = ViewModelHelper.getFragmentViewModel(LiveControllerViewModel::class.java)

    }

    /**
     * Reads the arguments written by newInstance, then sets up in a fixed order: view models,
     * views, observers, then the first requests. streamType 1 maps to "live", 2 to "live_game",
     * and anything else to "live". For example, 2 tells the activity "live_game", and reloadData
     * calls getGameLiveRoomInfo.
     */
    override fun initData() {
        anchorId = arguments?.run { this.get("anchorId") }.toString()
        streamId = arguments?.run { this.get("streamId") }.toString()
        recoverIs = arguments?.get("recoverIs") as Boolean
        isPosition = arguments?.get("position") as Boolean
        val streamTypeValue = arguments?.get("streamType") as Int

        if (streamTypeValue == 1) {
            (mContext as LiveRoomActivity).setStreamType("live")
            streamType = "live"
        } else if (streamTypeValue == 2) {
            (mContext as LiveRoomActivity).setStreamType("live_game")
            streamType = "live_game"
        } else {
            (mContext as LiveRoomActivity).setStreamType("live")
            streamType = "live"
        }
        Log.d("LiveRoomActivity", ">>>>initData:" + streamId)

        initViewModel()
        initRoomViews()
        initObserver()
        reloadData()
    }

    /**
     * The loading shown here is dismissed by handleRoomInfo or handleLiveExtra. The room info
     * request matches streamType, and unknown types use the plain live request.
     */
    private fun reloadData() {
        // As the game room's reloadData does: an active room joins its chat room.
        imViewModel?.setRoomActive(true)
        imViewModel?.refreshIm(true)
        showLoading()

        if (streamType == "live") {
            controllerViewModel!!.getLiveRoomInfo(streamId)
        } else if (streamType == "live_game") {
            controllerViewModel!!.getGameLiveRoomInfo(streamId)
        } else {
            controllerViewModel!!.getLiveRoomInfo(streamId)
        }

        // IM room observers and the 60-second countdown start as soon as the request is sent,
        // without waiting for the reply.
        observeRoomInfo()
        startFreeTimeCountdown()
    }

    // Marks that the viewer has stayed in the room for one minute.
    private fun startFreeTimeCountdown() {
        // A main-looper handler with a delayed empty message; 60000 ms equals one minute.
        val countdown = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                isPayOnce = true
            }
        }
        // Stored in handler so onDestroyView can remove the pending message.
        handler = countdown
        countdown.sendEmptyMessageDelayed(0, 60000L)
    }

    /**
     * Returns before doing anything when the URL, the auth params or anchorId is empty, so no
     * link-mic or gift setup happens then. Here, streamId is the parameter from the reply, while
     * the link-mic setup below uses the field from the arguments.
     */
    private fun setPlayerView(
        baseUrl: String,
        authParams: String,
        streamId: String,
        liveLinks: List<LiveRoomBean.LiveLinks>?,
        gameInfo: GameSwitchMsg.GameBean,
        anchorShowId: String
    ) {
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(authParams) || TextUtils.isEmpty(
                anchorId
            )
        ) return
        this.anchorShowId = anchorShowId//主播的用户ID
        this.gameInfo = gameInfo//游戏信息
        viewModel?.setPlayUrl(baseUrl, authParams, streamId)
        // A recovering page attaches the cached player view. Otherwise a new player view is built
        // and initialised, and it is attached only when the player manager reports it is ready.
        if (recoverIs == true) {
            val v = LivePlayerManager.getInstance().getCachedPlayerView()
            if (v != null) {
                attachPlayerView(
                    v,
                    streamContainer
                )
            }
        }else{
            val basePlayerView = BasePlayerView(mContext)
            viewModel!!.initPlayer(basePlayerView, mContext, isPosition)
            LivePlayerManager.getInstance().setPlayerCallback(object : LivePlayerManager.Callback {
                // Live streams attach the view reported as ready. Game streams wrap the locally
                // built basePlayerView in the view for screen_type, start the download, and add
                // the wrapper at once. The game then loads on the main thread when its path
                // arrives. A screen_type other than 0, 1 or 2 adds nothing.
                override fun onPlayerReady(view: BasePlayerView?) {
                    if (streamType == "live") {
                        attachPlayerView(view,streamContainer)
                    } else {
                        when (gameInfo.screen_type) {
                            0 -> {
                                fullScreenView = LiveAndGameFullScreenView(mContext)
                                fullScreenView?.setLiveView(basePlayerView)
                                showGameLoadingDialog(Consumer { path ->
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                        fullScreenView?.loadGame(path, anchorShowId, streamId)
                                    }
                                }, gameInfo)
                                streamContainer?.addView(fullScreenView)
                            }
                            1 -> {
                                halfScreenView = LiveAndGameHalfScreenView(mContext)
                                halfScreenView?.setLiveView(basePlayerView)
                                showGameLoadingDialog(Consumer { path ->
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                        halfScreenView?.loadGame(path, anchorShowId, streamId)
                                    }
                                }, gameInfo)
                                streamContainer?.addView(halfScreenView)
                            }
                            2 -> {
                                smallScreenView = LiveAndGameSmallScreenView(mContext)
                                smallScreenView?.setLiveView(basePlayerView, false)
                                showGameLoadingDialog(Consumer { path ->
                                    viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                        smallScreenView?.loadGame(path, anchorShowId, streamId)
                                    }
                                }, gameInfo)
                                streamContainer?.addView(smallScreenView)
                            }
                        }
                    }
                }
            })
        }
        // The manager gets the top and bottom link-mic frames. init runs only when both the stream
        // id and the anchor id are non-null; the live links and the LiveRoomManager registration
        // are set either way.
        val manager = SytaToManager(
            mContext, this,
            findCachedView(R.id.liveRoomLinkLayoutTop) as FrameLayout,
            findCachedView(R.id.liveRoomLayoutBottom) as FrameLayout
        )
        sytaToManager = manager
        val currentStreamId = this.streamId
        if (currentStreamId != null) {
            val currentAnchorId = anchorId
            if (currentAnchorId != null) {
                manager.init(currentStreamId, currentAnchorId)
            }
        }
        sytaToManager?.setLiveLinks(liveLinks)
        LiveRoomManager.setSytaToManager(sytaToManager)
        // This comes after sytaToManager is assigned because initGiftOnline passes it to the gift
        // logic.
        initGiftOnline()
    }

    /**
     * A view can have only one parent, so the player is detached from its old parent before the
     * container is emptied and the player added.
     */
    private fun attachPlayerView(playerView: BasePlayerView?, streamContainer: ViewGroup?) {
        if (playerView == null) return
        if (playerView.parent != null) {
            val parent = playerView.parent as ViewGroup
            parent.removeView(playerView)
        }
        streamContainer?.removeAllViews()
        streamContainer?.addView(playerView)
    }

    /**
     * Skips loading when the activity is finishing or destroyed. The same default image is used as
     * placeholder and as error image.
     */
    private fun showAnchorCover(url: String) {
        if ((mContext as LiveRoomActivity).isDestroyed || (mContext as LiveRoomActivity).isFinishing) {
            return
        }
        val cover = coverImageView
        if (cover != null) Glide.with(this).load(url)
            .placeholder(R.drawable.icon_default_live_common)
            .error(R.drawable.icon_default_live_common)
            .into(cover)
    }

    /**
     * Despite its name, this runs the exit flow. With link mic on, the viewer confirms hang-up and
     * exit with code 2. Otherwise an exit dialog offers follow, exit, or follow-and-exit. Visitors
     * who pick either follow option get the login prompt instead.
     */
    private fun startLive() {
        if (LiveRoomManager.isSytaToOn()) {
            CommonDialogUtil.showConfirmDialog(mContext, "", StringUtils.getString(R.string.stream_sytato_hangup_and_eixt)){
                    viewModel?.exitRoom(2)
            }
        } else {
            LiveDialogHelper.createExitDialog(mContext, anchorAvatar, isFollow, "live", object : AudienceExitDialog.OnExitListener {
                override fun onFollowClick() {
                    if (UserSession.getInstance().isVisitor()) {
                        showLoginDialog()
                        return
                    }
                    imViewModel?.follow()
                }
                override fun onExitClick() {
                    viewModel?.exitRoom(1)
                }
                // Follow-and-exit sets the leave type to "finish". A viewer who already follows
                // just exits; otherwise followAndExit runs.
                override fun onFollowAndExitClick() {
                    viewModel?.setLeaveType("finish")
                    if (isFollow == true) {
                        viewModel?.exitRoom(1)
                    } else {
                        if (UserSession.getInstance().isVisitor()) {
                            showLoginDialog()
                            return
                        }
                        imViewModel?.followAndExit()
                    }
                }
            }).show()
        }
    }

    /**
     * Starts FloatWindowsService by class name with the stream and anchor ids under
     * LivePlayerManager's keys, then closes the activity. Callers set the leave type to
     * "floatWindow" beforehand so the IM view model survives onDestroyView.
     */
    private fun openFloatingWindow() {
        val intent = Intent()
        intent.setClassName(mContext as LiveRoomActivity, FloatWindowsService::class.java.name)
        intent.putExtra(LivePlayerManager.streamIdKey(), streamId)
        intent.putExtra(LivePlayerManager.anchorIdKey(), anchorId)
        (mContext as LiveRoomActivity).startService(intent)
        (mContext as LiveRoomActivity).finish()
    }

    /**
     * The negative button only dismisses; the positive one opens login and then dismisses.
     */
    private fun showLoginDialog() {
        val popDialog = DiyDialogBuilder(mContext)
        popDialog.setTitle(R.string.stream_live_login_title)
        popDialog.setNegativeButton(
            R.string.stream_live_contine_watch
        ) { dialog, _ -> dialog.dismiss() }
        popDialog.setPositiveButtonText(
            StringUtils.getString(R.string.stream_live_login)
        ) { dialog, _ ->
            Navigator.openStartLogin(mContext)
            dialog.dismiss()
        }
        val dialog = popDialog.create()
        dialog.show()
    }

    /**
     * Returns when the fragment is detached or the panel is already showing. The panel is built
     * with a single game tab.
     */
    private fun showGamePanelDialog() {
        if (activity == null) return
        if (gamePanelDialog?.isShowing == true) return
        val gamePanelBuilder = GamePanelDialog.GamePanelBuilder(requireActivity())
        val listTabItem: MutableList<GamePanelDialog.TabItem> =
            ArrayList<GamePanelDialog.TabItem>()
        listTabItem.add(GamePanelDialog.TabItem(getString(R.string.dialog_game_panel_game), "show"))
        gamePanelBuilder
            .setTabs(listTabItem)
            .setCancelable(true)
        gamePanelDialog = gamePanelBuilder.build()
        gamePanelDialog!!.show()
    }

    /**
     * Delegates to the host activity, so it needs LiveRoomActivity as the host.
     */
    fun getLiveStreamInfo(): LiveStreamInfo? {
        return (mContext as LiveRoomActivity).getLiveStreamInfo()
    }

    /**
     * Shows the cover over the stream with the anchor image, then a dialog quoting payment_amount.
     * One callback runs enterRoom, which exits the room. The other queries the balance for this
     * pay type, which leads back to the accountBalance observer.
     */
    private fun showPayLiveMinuteDialog(it: LiveRoomBean.PayLive) {
        if (it == null) return
        coverImageView?.visibility = View.VISIBLE
        val coverImg = it.anchorCoverImg
        if (coverImg != null) showAnchorCover(coverImg)

        CommonDialogUtil.showTwoButtonDialog(
            mContext, StringUtils.getString(R.string.rc_picture_prompt),
            StringUtils.getString(R.string.stream_start_audience_pay_minute_tip, it.payment_amount),
            "",
            "", { enterRoom() }) {
            controllerViewModel?.queryBalance(it.pay_type)
        }
    }

    /**
     * Works like the minute dialog, but uses the once-payment message.
     */
    private fun showPayLiveOnceDialog(it: LiveRoomBean.PayLive){
        if (it == null) return
        coverImageView?.setVisibility(View.VISIBLE)
        val coverImg = it.anchorCoverImg
        if (coverImg != null) showAnchorCover(coverImg)

        CommonDialogUtil.showTwoButtonDialog(
            mContext, StringUtils.getString(R.string.rc_picture_prompt),
            StringUtils.getString(R.string.stream_start_audience_pay_once_tip, it.payment_amount),
            "",
            "", { enterRoom() }) {
            controllerViewModel?.queryBalance(it.pay_type)
        }
    }

    /**
     * Checks in order and stops at the first match. First, the message input may consume the back
     * press. Second, an open half-screen web view is closed. Last, the room is left: a
     * non-follower who has stayed 60 seconds gets the exit dialog, and everyone else exits with
     * code 1. For example, isFollow false at 30 seconds exits at once, and at 90 seconds shows the
     * dialog.
     */
    fun exitRequest() {
        if ((findCachedView(R.id.room_message_layout) as LiveSendMessageLayout?)!!.handleBackPressed()) return
        if (findCachedView(R.id.halfScreenWebView)?.visibility == View.VISIBLE){
            LiveRoomManager.setHalfWebShowing(false)
            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.removeAllViews()
            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.visibility = View.GONE
            return
        }
        if (isFollow == false && isPayOnce) {
            startLive()
        } else {
            viewModel?.exitRoom(1)
        }
    }

    /**
     * Needs a stream id. The callback stores the chosen fans club name in the session and in an
     * event, marks the viewer as following, and saves the group id; the parameter shadows the
     * field, hence this.groupId.
     */
    private fun showLightBoardDialog(data: ProfileUserData) {
        if (streamId.isNullOrEmpty()) return
        val builder = XPopup.Builder(mContext).hasStatusBarShadow(false)
        val activity = mContext as LiveRoomActivity
        val roomId = streamId?.toLongOrNull() ?: 0L
        builder.asCustom(
            LiveLightBoardDialog(activity, roomId, data.userId, data.avatar, data.userName, groupId) { groupName, groupId ->
                UserSession.getInstance().setFansClubName(groupName)
                imViewModel?.fansClubNameEvent()?.setEventValue(groupName)
                isFollow = true
                this.groupId = groupId
            }
        ).show()
    }

    /**
     * Once rooms show the dialog only when no once payment was made. Every other pay type shows
     * the minute dialog.
     */
    private fun showPayLiveDialog(payLive: LiveRoomBean.PayLive, payOnce: Boolean) {
        payLive ?: return
        if (payLive.pay_type == "once") {
            if (!payOnce) {
                showPayLiveOnceDialog(payLive)
            }
        } else {
            showPayLiveMinuteDialog(payLive)
        }
    }

    /**
     * Results go to both the bottom tools and the controller view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (findCachedView(R.id.ll_room_bottom_tools) as LiveBottomToolsView).onActivityResult(requestCode, resultCode, data)
        controllerViewModel!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Leaves with code 2 while link mic is on and code 1 otherwise.
     */
    private fun enterRoom() {
        if (LiveRoomManager.isSytaToOn()) {
            viewModel?.exitRoom(2)
        } else {
            viewModel?.exitRoom(1)
        }
    }

    /**
     * The fragment registers with ViewModelHelper before super.onAttach, so initViewModel can
     * later fetch the view models.
     */
    override fun onAttach(context: Context) {
        ViewModelHelper.attach(this)
        super.onAttach(context)
    }

    override fun getLayoutResId(): Int {
        return R.layout.qf_stream_live_fragment_live_room
    }

    /**
     * The callback is tied to this fragment's lifecycle, so back presses reach exitRequest only
     * while the fragment is alive.
     */
    override fun initListener() {
        //注册返回键事件
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitRequest()
            }
        })
    }

    /**
     * Teardown stops the charge timer, releases link mic, clears the room cache, and destroys the
     * room view model. The IM view model is destroyed only when the viewer is not leaving to the
     * floating window. Then the container is emptied, the forever IM observers are removed, the
     * half web view is cleared, the countdown is cancelled, and the shared LiveRoomManager flags
     * are reset.
     */
    override fun onDestroyView() {
        scheduledFuture?.let {
            it.cancel(true)
            scheduledFuture = null
            if (scheduledExecutor != null) {
                scheduledExecutor?.shutdownNow()
                scheduledExecutor = null
            }
        }
        sytaToManager?.release()
        RoomCache.getInstance().clear()
        viewModel?.onDestroy()
        if (viewModel?.getLeaveType() != "floatWindow") {
            imViewModel!!.onDestroy()
        }
        streamContainer?.removeAllViews()

        IMRoomManager.getInstance().getRoom(streamId).liveEnd.removeMsgObserver(liveEndObserver)
        IMRoomManager.getInstance().getRoom(streamId).audienceNotify.removeMsgObserver(liveNotifyCallback)
        IMRoomManager.getInstance().getRoom(streamId).sytaToApplyNum.removeMsgObserver(sytatoApplyNumObserver)

        (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.removeAllViews()

        handler?.removeCallbacksAndMessages(null)
        handler = null

        LiveRoomManager.setHalfWebShowing(false)
        LiveRoomManager.setGameLoading(false)

        super.onDestroyView()
        // The view cache is cleared last, after the lookups above, so a recreated view never
        // receives stale views.
        clearFindViewByIdCache()
    }

    /**
     * The end page opens only when the follow state is known. All room activities are told to
     * finish either way, and this activity closes.
     */
    private fun onLiveEnd(msg: LiveEndMsg) {
        if(isFollow!=null){
            Navigator.openLiveEnd(
                mContext as LiveRoomActivity,msg?.roomId.toString(),
                msg.from.userId.toLong(),msg.from?.avatar,msg.from?.nickname,
                msg.liveDuration,isFollow!!,msg.pic
            )
        }
        LiveDataBus.get().with<Boolean>("finish_room_all_activity").value = true
        (mContext as LiveRoomActivity).finish()
    }

    /**
     * Reacts only to type 1 while the activity is alive. The dialog's confirm opens the end page
     * when the follow state is known; this method does not close the room itself.
     */
    private fun onLiveNotifyMsg(msg: LiveAudienceNotificationMsg) {
        if(msg.type == 1 && !(mContext as LiveRoomActivity).isDestroyed &&
            !(mContext as LiveRoomActivity).isFinishing){
            LiveDialogHelper.createNotifyDialog(mContext, 2,object : LiveNotifyDialog.OnConfirmListener{
                override fun onConfirm() {
                    isFollow?.let {
                        Navigator.openLiveEnd(
                            mContext as LiveRoomActivity,msg?.roomId.toString(),
                            msg.from.userId.toLong(),msg.from?.avatar,msg.from?.nickname,
                            msg.liveDuration,it,msg.pic
                        )
                    }
                }
            }).show()
        }
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    fun setGameUrl() {
        var path: String? = null
        when (gameInfo?.screen_type) {
            0 -> {
                val game = gameInfo
                if (game != null) {
                    val version = game.game_version
                    if (version != null) {
                        path = GameDownloader.getGameFilePath(game.game_id, version)
                    }
                }
                val showId = anchorShowId
                val currentStreamId = streamId
                if (showId != null && currentStreamId != null) {
                    fullScreenView?.loadGame("file://$path", showId, currentStreamId)
                }
            }
            1 -> {
                val game = gameInfo
                if (game != null) {
                    val version = game.game_version
                    if (version != null) {
                        path = GameDownloader.getGameFilePath(game.game_id, version)
                    }
                }
                val showId = anchorShowId
                val currentStreamId = streamId
                if (showId != null && currentStreamId != null) {
                    halfScreenView?.loadGame("file://$path", showId, currentStreamId)
                }
            }
            2 -> {
                val game = gameInfo
                if (game != null) {
                    val version = game.game_version
                    if (version != null) {
                        path = GameDownloader.getGameFilePath(game.game_id, version)
                    }
                }
                val showId = anchorShowId
                val currentStreamId = streamId
                if (showId != null && currentStreamId != null) {
                    smallScreenView?.loadGame("file://$path", showId, currentStreamId)
                }
            }
        }
    }

    /**
     * The argument keys match the ones initData reads. recoverIs defaults to false, while
     * streamType and position are written only when given.
     */
    companion object {
        fun newInstance(
            anchorId: String?,
            streamId: String?,
            recoverIs: Boolean?,
            isPageScrolled: Boolean?,
            streamType: Int?
        ): LiveRoomFragment {
            val args = Bundle()
            args.putString("anchorId", anchorId)
            args.putString("streamId", streamId)
            if(streamType!=null){
                args.putInt("streamType", streamType)
            }
            if (recoverIs != null) {
                args.putBoolean("recoverIs", recoverIs)
            }else{
                args.putBoolean("recoverIs", false)

            }
            if (isPageScrolled != null) {
                args.putBoolean("position", isPageScrolled)
            }
            val fragment = LiveRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Registered from handleRoomInfo after a successful reply. A game path opens a full-size web
     * view inside halfScreenWebView, with a 100 dp loading spinner added after it at child index
     * 1. Close and loaded events carrying 2 hide the container or drop the spinner.
     */
    private fun initLiveSubscriptions() {
        GameDownloadEvents.gamePathEvent().observe(this) { url ->
            if(context == null) return@observe
            // The path is ignored until both the stream id and the anchor id are known, because
            // the JS bridge below needs both.
            if (streamId.isNullOrEmpty()) return@observe
            if (anchorId.isNullOrEmpty()) return@observe
            if (gamePanelDialog != null && gamePanelDialog!!.isShowing) {
                gamePanelDialog!!.dismiss()
            }
            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.visibility = View.VISIBLE
            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.removeAllViews()

            LiveRoomManager.setHalfWebShowing(true)
            val token = UserSession.getInstance().getUserInfo().value?.token
            val endUrl =
                "file://$url?token=$token&gameMode=3&bobiEnv=" + BobiEnv.getEnv()
            LogUtils.logDebug("h5HalfView", "游戏Url:file://$url--anchorShowId:$anchorId--streamId:$streamId")

            val web = BaseWebView(requireContext())
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            web.load(endUrl)
            web.mAgentWeb?.let {
                // The bridge is attached only when the web view exposes an agent. The final 2 is
                // passed as given.
                LiveGameCocosInterfacePlugin(requireContext(), it, anchorId!!, streamId!!, 2)
            }
            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.addView(web, layoutParams)

            val progressBar = ProgressBar(requireContext()).apply {
                indeterminateDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.anim_game_loading)
            }

            (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.let { container ->
                container.addView(
                    progressBar,
                    FrameLayout.LayoutParams(
                        DensityUtils.dp2px(100f).toInt(),
                        DensityUtils.dp2px(100f).toInt()
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                )
            }

        }
        LiveEventBusUtil.get(LiveEventKeys.HALF_WEB_CLOSE).observe(this) {
            if (it == 2) {
                // Closing clears the container, hides it and resets the shared half-web flag.
                if (findCachedView(R.id.halfScreenWebView)?.visibility == View.VISIBLE) {
                    (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.removeAllViews()
                    (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.visibility = View.GONE
                    LiveRoomManager.setHalfWebShowing(false)
                }
            }
        }
        LiveEventBusUtil.get(LiveEventKeys.HALF_WEB_LOADED).observe(this) {
            if (it == 2) {
                // With the web view at index 0 and the spinner at index 1, a child count of 2
                // means the spinner is still there, so index 1 is removed.
                if (findCachedView(R.id.halfScreenWebView)?.visibility == View.VISIBLE &&
                    (findCachedView(R.id.halfScreenWebView) as FrameLayout).childCount > 1
                ) {
                    (findCachedView(R.id.halfScreenWebView) as FrameLayout?)?.removeViewAt(1)
                }
            }
        }
    }

}
