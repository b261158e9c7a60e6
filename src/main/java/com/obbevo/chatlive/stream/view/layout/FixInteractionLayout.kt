/*
 * Shows a fixed host info panel for a live stream inside a scrollable container: room id, a
 * diamond or hot counter, a coin count, room visibility and an announcement view. Construction
 * gets IMLiveViewModel and StreamControllerViewModel from the hosting FragmentActivity, inflates
 * the layout, wires click listeners and then subscribes to view-model LiveData and an event bus.
 * Once a stream id arrives, a shared observer is attached to that stream's socket message event
 * and updates the counter. It is removed from the socket callbacks on detach. Most updates branch
 * on streamType, using the game widgets when it equals "live_game" and the common ones otherwise.
 */
package com.obbevo.chatlive.stream.view.layout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.logging.file.LogUtils
import app.live.stream.ViewModelHelper
import app.stream.view.layout.LockableScrollView
import app.util.JsonUtils
import chat.socket.IMSocketImpl
import com.obbevo.chatlive.base.DeZhouGoldBeanBean
import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveHotMsg
import com.obbevo.chatlive.live.view.layout.AnnouncementLiveView
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel

class FixInteractionLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LockableScrollView(context, attrs, defStyleAttr) {

    /**
     * Root child of the inflated layout. setParams resizes it, so init must have set it first.
     */
    private var fixLayout: View? = null

    private var roomIdTxt: TextView? = null

    var mControllerViewModel: StreamControllerViewModel? = null

    //钻石
    private var showmoney: TextView? = null

    /**
     * Kept current from anchorInfo and passed to the announcement request. It stays "" until
     * anchorInfo emits.
     */
    private var anchorName: String? = ""

    private var imViewModel: IMLiveViewModel? = null

    /**
     * Assigned in init before init(context) runs, so it already exists when registerObserver runs.
     * The same instance is removed in onDetachedFromWindow, which is why it is held in a field.
     */
    var observer: Observer<LiveHotMsg>

    private var registeredStreamId: String? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    init {
        // Only messages whose roomId equals the current streamId, parsed as Long, update the
        // counter. For example, streamId "1024" with roomId 1024 matches, and any other room is
        // ignored. A streamId that is not a number makes toLong throw.
        observer = Observer { liveHotMsg: LiveHotMsg ->
            val roomId: Long = liveHotMsg.roomId
            var streamId: String? = null
            if (imViewModel != null) streamId = imViewModel!!.streamId
            if (streamId != null && roomId == streamId.toLong()) {
                if (imViewModel?.streamType == "live_game") {
                    val tvDiamond = findViewById<TextView>(R.id.hostGameDiamondTxt)
                    tvDiamond!!.text = if (!TextUtils.isEmpty(liveHotMsg.hotNum.toString())) liveHotMsg.hotNum.toString() else "0"
                } else {
                    showmoney!!.text = if (!TextUtils.isEmpty(liveHotMsg.hotNum.toString())) liveHotMsg.hotNum.toString() else "0"
                }
            }
        }
        // Runs after the observer is assigned, because initData may register it as soon as
        // streamIdLiveData delivers.
        init(context)
    }

    /**
     * Order matters: the view models must exist before initView and initData read them, and
     * inflation must come before every findViewById.
     */
    private fun init(context: Context) {
        initViewModel(context)
        // Inflates into this, so the content becomes this scroll view's child.
        ScrollView.inflate(context, R.layout.qf_stream_layout_intercation_fix, this)
        fixLayout = findViewById(R.id.fix_layout)

        initView(context)
        initData(context)
    }

    private fun initData(context: Context) {
        // Each stream id emission registers the socket observer for that id, then switches between
        // the game and common layouts by streamType.
        imViewModel?.streamIdLiveData?.observeWith(this.context as LifecycleOwner, Observer {
            registerObserver(it)
            imViewModel?.streamType?.let { it1 -> showGameViewOrCommon(it1) }
        })

        mControllerViewModel?.anchorInfo?.observe(context as LifecycleOwner, Observer {
            // Each anchorInfo emission is asserted non-null before its nickname is read.
            anchorName = it!!.nickname
        })

        LiveEventBusUtil.getObservable(LiveEventKeys.stringEventN)
                .observe(context as LifecycleOwner, Observer {
                    LogUtils.logDebug("clll", "FixInteractionLayout$it")
                    // The event payload is a JSON string parsed into DeZhouGoldBeanBean, and its
                    // num fills the game coin text.
                    val mDeZhouGoldBeanBean = JsonUtils.fromJson(it, DeZhouGoldBeanBean::class.java)
                    findViewById<TextView>(R.id.hostGameCoinBeanTxt).setText(mDeZhouGoldBeanBean.num)
                })

        //隐藏房间
        imViewModel?.hideRoomLiveData?.observeWith(context, Observer {
            // A value of true hides the first room block, the game second block and the broadcast
            // gift layout. False or null shows all three.
            if (it == true) {
                findViewById<RelativeLayout>(R.id.ll_master_room_one).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_master_room_two_game).visibility = View.GONE
                findViewById<BroadcastGiftLayout>(R.id.bcLayout).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.ll_master_room_one).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_master_room_two_game).visibility = View.VISIBLE
                findViewById<BroadcastGiftLayout>(R.id.bcLayout).visibility = View.VISIBLE
            }
        })

        //余额
        imViewModel?.diamondLiveData?.observe(context, Observer {
            // The balance goes to the game diamond text or to showmoney, depending on streamType
            // at the time of emission. Each view is null-checked, so a missing one is skipped.
            if (imViewModel?.streamType == "live_game") {
                val bmDiamond = findViewById<TextView>(R.id.hostGameDiamondTxt)
                if (bmDiamond != null) {
                    bmDiamond.text = "" + it
                }
            } else {
                if ( showmoney != null) {
                    showmoney!!.text = "" + it
                }
            }
        })
    }

    private fun initView(context: Context) {
        roomIdTxt = findViewById<TextView>(R.id.tv_master_room_chat_id)
        showmoney = findViewById<TextView>(R.id.hostDiamondTxt)
        // Both notice rows toggle the announcement. The game row may be absent from the layout, so
        // its listener is set with a safe call.
        findViewById<LinearLayout>(R.id.liveRoomInfoNoticeLayout).setOnClickListener { updateClickAnnouncement() }
        val liveRoomInfoGameNoticeLayout = findViewById<LinearLayout>(R.id.liveRoomInfoGameNoticeLayout)
        liveRoomInfoGameNoticeLayout?.setOnClickListener { updateClickAnnouncement() }
    }

    private fun initViewModel(context: Context) {
        // The context must be a FragmentActivity, and any other context makes this cast throw.
        // initData also casts it to LifecycleOwner.
        imViewModel = ViewModelHelper.getViewModel(context as FragmentActivity, IMLiveViewModel::class.java)
        mControllerViewModel = ViewModelHelper.getViewModel<StreamControllerViewModel>(context, StreamControllerViewModel::class.java)
    }

    private fun registerObserver(streamId: String) {
        // observeForever is not tied to a lifecycle, so updates stop only when
        // onDetachedFromWindow removes the observer.
        registeredStreamId?.let { IMSocketImpl.getInstance().roomCallbacks(it).hot.removeObserver(observer) }
        registeredStreamId = streamId
        IMSocketImpl.getInstance().roomCallbacks(streamId)
                .hot.observeForever(observer)
    }

    //切换游戏与普通直播的布局
    private fun showGameViewOrCommon(liveMode: String) {
        // Any mode other than "live_game" or "live" leaves both blocks unchanged.
        if (liveMode == "live_game") {
            findViewById<RelativeLayout>(R.id.rl_master_room_two_game).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_master_room_two).visibility = View.GONE
        } else if (liveMode == "live") {
            findViewById<RelativeLayout>(R.id.rl_master_room_two_game).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_master_room_two).visibility = View.VISIBLE
        }
    }


    /**
     * Toggles the announcement view for the current mode. If it is visible it becomes GONE.
     * Otherwise it is shown, and requestData is called with 1, anchorId, streamId and anchorName
     * only when streamId and anchorId are both non-null. When either is missing, the view is shown
     * without a request.
     */
    fun updateClickAnnouncement() {
        if (imViewModel?.streamType == "live_game") {
            if (findViewById<AnnouncementLiveView>(R.id.liveRoomInfoGameAnnouncementLiveView).visibility == View.VISIBLE) {
                findViewById<AnnouncementLiveView>(R.id.liveRoomInfoGameAnnouncementLiveView).visibility = View.GONE
            } else {
                findViewById<AnnouncementLiveView>(R.id.liveRoomInfoGameAnnouncementLiveView).visibility = View.VISIBLE
                if (imViewModel != null) {
                    val streamId = imViewModel?.streamId
                    if (streamId != null) {
                        val anchorId = imViewModel?.anchorId
                        if (anchorId != null) {
                            findViewById<AnnouncementLiveView>(R.id.liveRoomInfoGameAnnouncementLiveView).requestData(1, anchorId, streamId, anchorName)
                        }
                    }
                }
            }
        } else {
            if (findViewById<AnnouncementLiveView>(R.id.liveRoomInfoAnnouncementLiveView).visibility == View.VISIBLE) {
                findViewById<AnnouncementLiveView>(R.id.liveRoomInfoAnnouncementLiveView).visibility = View.GONE
            } else {
                findViewById<AnnouncementLiveView>(R.id.liveRoomInfoAnnouncementLiveView).visibility = View.VISIBLE
                if (imViewModel != null) {
                    val streamId = imViewModel?.streamId
                    if (streamId != null) {
                        val anchorId = imViewModel?.anchorId
                        if (anchorId != null) {
                            findViewById<AnnouncementLiveView>(R.id.liveRoomInfoAnnouncementLiveView).requestData(1, anchorId, streamId, anchorName)
                        }
                    }
                }
            }
        }

    }

    override fun onDetachedFromWindow() {
        // Removes the shared observer from the callbacks looked up by the current streamId, before
        // the view leaves the window.
        IMSocketImpl.getInstance().roomCallbacks(imViewModel?.streamId)
                .hot.removeObserver(observer)
        super.onDetachedFromWindow()
    }


    /**
     * Requires fixLayout and its layout params to be present, since both are asserted or used
     * directly. Width and height take pixel sizes or LayoutParams constants such as MATCH_PARENT.
     */
    fun setParams(width: Int, height: Int) {
        val layoutParams = fixLayout!!.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        fixLayout!!.layoutParams = layoutParams
    }
}
