/*
 * Shows a scrollable live-room info overlay. It inflates a fixed layout, fetches two shared view
 * models, and observes room info, room extras and live-state events against the hosting
 * LifecycleOwner. Room info drives a paid-preview countdown that runs on a main-looper Handler.
 * Room extras set the contribution total, subscribe the hot-number and announcement socket
 * callbacks, and switch between game and common views. Detaching removes both socket observers and
 * any pending countdown messages, so the hosting context must be a LifecycleOwner.
 */
package com.obbevo.chatlive.live.view.layout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.obbevo.chatlive.base.view.dialog.RecommendDialog
import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveHotMsg
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel
import com.obbevo.chatlive.stream.R
import com.lihang.ShadowLayout

import app.core.live.room.notice.dialog.LiveNoticeDialog
import app.live.stream.ViewModelHelper
import app.stream.view.layout.LockableScrollView
import chat.socket.IMSocketImpl

import kotlin.jvm.JvmOverloads

class LiveFixInteractionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LockableScrollView(context, attrs, defStyleAttr) {
    /**
     * Common-mode income label, looked up in initListener; both onRoomExtraUpdated and
     * onHotNumUpdated write into it.
     */
    private var income: TextView? = null
    private var controllerViewModel: LiveControllerViewModel? = null
    private var imLiveViewModel: IMLiveViewModel? = null
    /**
     * Taken from room info; until it is set, clicking a notice builds no dialog.
     */
    private var anchorName: String? = null

    /**
     * Held in a field so the same instance passed to addObserver can later be passed to
     * removeObserver.
     */
    var observer: Observer<LiveHotMsg> =
        Observer { liveHotMsg: LiveHotMsg -> onHotNumUpdated(liveHotMsg) }
    var announcementObserver: Observer<AnnounceMsg> =
        Observer { announceMsg: AnnounceMsg -> onAnnouncementReceived(announceMsg) }

    /**
     * Room id whose hot and announcement callbacks currently hold the observers above.
     */
    private var registeredRoomId: String? = null

    /**
     * 免费试看倒计时，每秒减一，到0时更新付费直播信息
     */
    var handlerCountDown: Handler = object : Handler(Looper.getMainLooper()) {
        // arg1 carries the remaining seconds and obj the PayLive, so the first message is sent
        // without delay and the label shows arg1 minus one at once; with preview_time 3 it shows
        // 2, then 1, then 0 two seconds later, when payLive is published and the row hidden.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            var freeTime = msg.arg1
            val tvFreeTime = findViewById<TextView>(R.id.liveRoomInfoFreeTimeTxt)
            tvFreeTime.text = context?.resources?.getString(R.string.stream_top_stream_freetime, --freeTime)
            if (freeTime == 0) {
                val payLive = msg.obj as LiveRoomBean.PayLive?
                imLiveViewModel?.payLive?.run { value = payLive }
                findViewById<LinearLayout>(R.id.liveRoomInfoFreeTimeLayout).visibility = GONE
            } else {
                // A fresh Message is built each tick because the one being handled is still owned
                // by the looper until dispatch ends.
                val message = Message()
                message.arg1 = freeTime
                message.obj = msg.obj as LiveRoomBean.PayLive?
                sendMessageDelayed(message, 1000)
            }
        }
    }

    /**
     * Stream types other than "live_game" and "live" leave every visibility unchanged.
     */
    private fun showGameViewOrCommon(streamType: String) {
        if (streamType == "live_game") {
            findViewById<LinearLayout>(R.id.liveRoomInfoGameSecondLayout).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.liveRoomInfoSecondLayout).visibility = GONE

        } else if (streamType == "live") {
            findViewById<LinearLayout>(R.id.liveRoomInfoGameSecondLayout).visibility = GONE
            findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout).visibility = GONE
            findViewById<LinearLayout>(R.id.liveRoomInfoSecondLayout).visibility = VISIBLE
        }
    }

    /**
     * 点击公告-更新公告弹框
     */
    private fun updateClickAnnouncement() {
        // The dialog gets 1 for game streams and 2 otherwise, together with the notice row that
        // matches that mode.
        var streamType: Int
        var layout: LinearLayout
        if (controllerViewModel?.streamType == "live_game") {
            layout = findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout)
            streamType = 1
        } else {
            streamType = 2
            layout = findViewById<LinearLayout>(R.id.liveRoomInfoNoticeLayout)
        }
        // Labelled runs hand streamId, anchorId and anchorName to LiveNoticeDialog; if any of them
        // is null, no dialog is constructed.
        controllerViewModel?.streamId?.run roomId@{
            controllerViewModel?.anchorId?.run anchorId@{
                anchorName?.run {
                    LiveNoticeDialog(
                        context, streamType, layout,
                        this@roomId,
                        this@anchorId,
                        this
                    )
                }
            }
        }
    }

    /**
     * Paid rooms mark the pay object with the paid state and cover image before it goes out
     * through payLive, either at once or when the countdown ends.
     */
    private fun onLiveRoomUpdated(liveRoomData: LiveRoomBean) {
        anchorName = liveRoomData.data.anchor.nickname
        val coverImg = liveRoomData.data?.live?.pic
        if (liveRoomData.data.live.live_type == "pay") {
            liveRoomData.data.pay?.payedOnce = liveRoomData.data.is_payed()
            liveRoomData.data.pay?.anchorCoverImg = coverImg

            // A preview_time of 0 publishes the pay info immediately; any other value starts the
            // per-second countdown in handlerCountDown.
            if (liveRoomData.data.pay?.preview_time == 0) {
                findViewById<LinearLayout>(R.id.liveRoomInfoFreeTimeLayout).visibility = GONE
                imLiveViewModel?.payLive?.run { value = liveRoomData.data.pay }
            } else {
                findViewById<LinearLayout>(R.id.liveRoomInfoFreeTimeLayout).visibility = VISIBLE
                val message = Message()
                message.arg1 = liveRoomData.data.pay?.preview_time!!
                message.obj = liveRoomData.data.pay
                handlerCountDown.sendMessage(message)
            }
        } else {
            findViewById<LinearLayout>(R.id.liveRoomInfoFreeTimeLayout).visibility = GONE
        }
    }

    /**
     * The contribution total (0 without data) goes into the game label or the common label,
     * depending on the IM view model's stream type.
     */
    private fun onRoomExtraUpdated(liveRoomExtraData: LiveRoomExtraBean) {
        if (imLiveViewModel?.streamType == "live_game") {
            findViewById<TextView>(R.id.liveRoomInfoGameIncomeTxt)?.text =
                "" + (liveRoomExtraData.data?.contribution_top_diamond_total ?: 0)
        } else {
            income?.text = "" + (liveRoomExtraData.data?.contribution_top_diamond_total ?: 0)
        }

        //注册热度回调事件
        controllerViewModel?.streamId?.run { registerObserver(this) }
        controllerViewModel?.streamType?.run { showGameViewOrCommon(this) }
    }

    /**
     * Null is handled like false, so the info, notice and broadcast views are shown.
     */
    private fun onLiveStateChanged(isBackLive: Boolean?) {
        if (isBackLive == true) {
            findViewById<LinearLayout>(R.id.liveRoomInfoGameSecondLayout).visibility = GONE
            findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout).visibility = GONE
            findViewById<RelativeLayout>(R.id.liveRoomInfoLayout).visibility = GONE
            findViewById<BroadcastGiftLayout>(R.id.bcLayout).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.liveRoomInfoGameSecondLayout).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.liveRoomInfoLayout).visibility = VISIBLE
            findViewById<BroadcastGiftLayout>(R.id.bcLayout).visibility = VISIBLE
        }
    }

    /**
     * Must run before initData, whose observe calls go through these references.
     */
    private fun initViewModel(context: Context) {
        controllerViewModel =
            ViewModelHelper.getFragmentViewModel(
                LiveControllerViewModel::class.java
            )
        imLiveViewModel =
            ViewModelHelper.getFragmentViewModel(
                IMLiveViewModel::class.java
            )
    }

    /**
     * Each observation is bound to the context as a LifecycleOwner, so updates stop when that
     * owner is destroyed.
     */
    private fun initData(context: Context) {
        controllerViewModel?.roomInfo?.run { this.observe(context as LifecycleOwner) { t -> onLiveRoomUpdated(t) } }
        controllerViewModel?.roomExtra?.run {
            this.observe(context as LifecycleOwner) { t ->
                onRoomExtraUpdated(t)
            }
        }
        imLiveViewModel?.liveStateEvent?.run { this.observe(context as LifecycleOwner) { t -> onLiveStateChanged(t) } }
    }

    /**
     * Looks up the income label and wires the click listeners; both notice rows open the same
     * announcement dialog path.
     */
    private fun initListener() {
        income = findViewById(R.id.liveRoomInfoIncomeTxt)

        findViewById<ShadowLayout>(R.id.sh_intercation)?.run {
            setOnClickListener {
                RecommendDialog.showDialog(this@LiveFixInteractionLayout.context)
            }
        }

        findViewById<LinearLayout>(R.id.liveRoomInfoNoticeLayout)?.run {
            setOnClickListener {
                updateClickAnnouncement()
            }
        }
        findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout)?.run {
            setOnClickListener {
                updateClickAnnouncement()
            }
        }
    }

    /**
     * @Title: onHotNumUpdated
     * @Description: 热度更新
     */
    private fun onHotNumUpdated(liveHotMsg: LiveHotMsg) {
        // Only messages for this room are applied, which requires streamId to parse as a Long.
        if (liveHotMsg.roomId == controllerViewModel?.streamId?.toLong()) {
            if (imLiveViewModel?.streamType == "live_game") {
                findViewById<TextView>(R.id.liveRoomInfoGameIncomeTxt)?.text =
                    if (TextUtils.isEmpty(liveHotMsg.hotNum.toString())) "0" else liveHotMsg.hotNum.toString()
            } else {
                income?.text =
                    if (TextUtils.isEmpty(liveHotMsg.hotNum.toString())) "0" else liveHotMsg.hotNum.toString()
            }
        }
    }

    /**
     * Both subscriptions are looked up by the same roomId, which is the key onDetachedFromWindow
     * uses to remove them.
     */
    private fun registerObserver(roomId: String) {
        if (!isAttachedToWindow || roomId == registeredRoomId) return
        registeredRoomId?.let {
            IMSocketImpl.getInstance().roomCallbacks(it).hot.removeObserver(observer)
            IMSocketImpl.getInstance().roomCallbacks(it).announce.removeObserver(announcementObserver)
        }
        registeredRoomId = roomId
        IMSocketImpl.getInstance().roomCallbacks(roomId).hot.observeForever(observer)
        IMSocketImpl.getInstance().roomCallbacks(roomId).announce.observeForever(
            announcementObserver
        )
    }

    /**
     * @Title: onAnnouncementReceived
     * @Description: 有公告更新时刷新点击公告弹框
     */
    private fun onAnnouncementReceived(announceMsg: AnnounceMsg) {
        // The message content is not read; the notice dialog is simply rebuilt from the current
        // room and anchor.
        updateClickAnnouncement()
    }

    /**
     * Declared before the init block, so its null initializer runs first and does not overwrite
     * the view assigned in init.
     */
    private var fixLayout: View? = null

    /**
     * Runs after the observer and handler initializers above, so both already exist when initData
     * and the callbacks use them.
     */
    init {
        init(context)
    }

    /**
     * View models are fetched before initData, and inflation happens before any findViewById in
     * initListener.
     */
    private fun init(context: Context) {
        initViewModel(context)
        inflate(context, R.layout.qf_stream_live_layout_intercation_fix, this)
        fixLayout = findViewById(R.id.fix_layout)
        initListener()
        initView(context)
        initData(context)
    }

    private fun initView(context: Context) {

    }

    /**
     * Overwrites the inflated fix_layout's width and height in pixels; reassigning layoutParams
     * makes the new size take effect. Valid only after construction, once fixLayout is set.
     */
    fun setParams(w: Int, h: Int) {
        var layoutParams = fixLayout!!.layoutParams
        layoutParams.width = w;
        layoutParams.height = h
        fixLayout!!.layoutParams = layoutParams
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controllerViewModel?.streamId?.run { registerObserver(this) }
    }

    /**
     * Unregisters the same observer instances under the registered room id, and clears every pending
     * countdown tick so none fires after detach.
     */
    override fun onDetachedFromWindow() {
        IMSocketImpl.getInstance().roomCallbacks(registeredRoomId).hot.removeObserver(
            observer
        )
        IMSocketImpl.getInstance().roomCallbacks(registeredRoomId).announce.removeObserver(
            announcementObserver
        )
        registeredRoomId = null
        handlerCountDown?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
