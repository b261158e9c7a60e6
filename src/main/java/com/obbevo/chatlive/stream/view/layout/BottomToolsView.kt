/*
 * Builds the bottom toolbar of a stream room: a LinearLayout that inflates its own layout and
 * wires its buttons to activity-scoped view models. Construction runs in this order: view model
 * lookup and observer setup, then inflation, then view lookup, then click listeners. Taps mostly
 * post values to IMLiveViewModel or StreamControllerViewModel events, or open ToolsDialog and
 * GameToolsDialog, which later get activity results through onActivityResult. When a stream id
 * arrives, the bar becomes visible, subscribes a banned-message observer on that room's socket
 * callbacks and picks the live or game button set. Detaching removes that observer.
 */
package com.obbevo.chatlive.stream.view.layout

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.obbevo.chatlive.base.DeZhouPlayingStatusBean
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg
import com.obbevo.chatlive.live.viewmodel.PublishDynamicViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel
import com.facebook.CallbackManager

import app.live.stream.ViewModelHelper
import app.tab.ChatEvent
import app.stream.dialog.ToolsDialog
import app.stream.dialog.GameToolsDialog
import com.obbevo.chatlive.net2.BaseModel
import app.drawable.ToastUtils3
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.blankj.utilcode.util.GsonUtils
import com.obbevo.core.game.GameDownloadEvents
import chat.socket.IMSocketImpl

/**
 * The context must be both a FragmentActivity and a LifecycleOwner, because initViewModel casts it
 * to each and the casts throw otherwise.
 */
class BottomToolsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var messageImg: ImageView? = null
    private var moreImg: ImageView? = null
    private var gameImg: ImageView? = null
    private var zanNumTxt: TextView? = null
    private var mStreamViewModel: StreamViewModel? = null
    private var mControllerViewModel: StreamControllerViewModel? = null
    private var mIMViewModel: IMLiveViewModel? = null
    private var mPublishDynamicViewModel: PublishDynamicViewModel? = null

    private var gameToolsDialog: GameToolsDialog? = null
    private var toolsDialog: ToolsDialog? = null
    private var callbackManager: CallbackManager? = null

    /**
     * Starts empty and is replaced by every shareUrlEvent value; both dialogs take whatever it
     * holds at the moment they are opened.
     */
    private var shareUrl: String? = ""
    /**
     * Stored as a string flag, updated from the DEZHOU_PLAYING_STATUS bus and passed to
     * ToolsDialog unchanged.
     */
    private var isPlaying: String = "0"

    private var registeredStreamId: String? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before bannedObserver and the fields declared after it are assigned.
     */
    init {
        init()
    }

    /**
     * Posts a ChatEvent with code 1 and no payload to the controller's translateMessages.
     */
    private fun onMessageClick(view: View) {
        mControllerViewModel!!.translateMessages.setNewValue(
            ChatEvent(
                1, null
            )
        )
    }

    private var mContext: Context? = null
    private var bannedType: Int = 0
    private var bannedObserver: Observer<BannedMsg>

    private var gameId: Int = 0

    /**
     * Observers are attached per stream id, and removal must use the same id; onDetachedFromWindow
     * reads that id again from IMLiveViewModel.
     */
    private fun registerObserver(streamId: String?) {
        IMSocketImpl.getInstance().roomCallbacks(streamId).banned.observeForever(bannedObserver)
    }

    private fun unRegisterObserver(streamId: String?) {
        IMSocketImpl.getInstance().roomCallbacks(streamId).banned.removeObserver(bannedObserver)
    }

    init {
        // Values 1 and 2 are copied into bannedType, and any other value leaves the previous one,
        // e.g. a message with 3 arriving after one with 2 keeps 2.
        bannedObserver = Observer { bannedMsg ->
            val i = bannedMsg.bannedType
            if (i != 1) {
                if (i == 2) {
                    bannedType = 2
                }
            } else {
                bannedType = 1
            }
        }
    }

    /**
     * initView fills the image fields that initListener dereferences with !!, so running
     * initListener first would throw.
     */
    private fun init() {
        clipChildren = false
        initViewModel()
        inflate(context, R.layout.qf_stream_layout_bottom_tools, this)
        initView()
        initListener()
    }

    private fun initListener() {
        messageImg!!.setOnClickListener {
            onMessageClick(it)
        }
        moreImg!!.setOnClickListener {
            // A new GameToolsDialog is built on every tap with the current shareUrl; the field
            // keeps only the latest one so onActivityResult can reach it.
            gameToolsDialog = GameToolsDialog(context, shareUrl)
            gameToolsDialog?.show()
        }
        gameImg?.setOnClickListener {
            mIMViewModel?.getShowGameEvent()?.value = ""
        }
        findViewById<ImageView>(R.id.liveBottomGameMoreImg)!!.setOnClickListener {
            // Game id 1001 selects type 1 and any other id selects type 2; with no selected game
            // no dialog is built, toolsDialog becomes null and nothing is shown.
            var type = 2
            if (mStreamViewModel?.getSelectedGame()?.gameId == 1001) {
                type = 1
            }
            val dealState =
                mStreamViewModel?.getSelectedGame()?.let { bean ->
                    ToolsDialog(
                        context,
                        type,
                        isPlaying,
                        bean.gameId,
                        shareUrl
                    )
                }
            toolsDialog = dealState
            toolsDialog?.show()
        }
        findViewById<ImageView>(R.id.liveBottomGameRankingImg)!!.setOnClickListener {
            mIMViewModel?.getShowRankingEvent()?.setNewValue(true)
        }
        findViewById<ImageView>(R.id.liveBottomGamePreViewImg)!!.setOnClickListener {
            mIMViewModel?.getShowPreviewEvent()?.setNewValue(true)
        }
        // 清除屏幕
        findViewById<ImageView>(R.id.liveBottomClearScreenImg)?.setOnClickListener {
            // Each tap posts false to the local clear-screen event and then sends a clear-screen
            // message with true through IMLiveViewModel.
            mIMViewModel?.getClearScreenEvent()?.setNewValue(false)
            //发设置清屏消息
            mIMViewModel?.sendClearScreen(true)
        }
    }


    private fun initView() {
        messageImg = findViewById(R.id.liveBottomMessageImg)
        moreImg = findViewById(R.id.liveBottomMoreImg)
        gameImg = findViewById(R.id.liveBottomGameImg)
        zanNumTxt = findViewById(R.id.liveRoomBottomZanTxt)
        // This CallbackManager is fed by the activityResults observer registered earlier in
        // initViewModel; that observer only dereferences it when a result arrives, after this
        // assignment.
        callbackManager = CallbackManager.Factory.create()


    }

    private fun initViewModel() {
        // The !! on each cast makes construction throw when the context is not a FragmentActivity.
        mControllerViewModel = ViewModelHelper.getViewModel(
            (context as FragmentActivity?)!!, StreamControllerViewModel::class.java
        )
        mStreamViewModel = ViewModelHelper.getViewModel(
            (context as FragmentActivity?)!!, StreamViewModel::class.java
        )
        mIMViewModel = ViewModelHelper.getViewModel(
            (context as FragmentActivity?)!!, IMLiveViewModel::class.java
        )


        mPublishDynamicViewModel = ViewModelHelper.getViewModel(
            (context as FragmentActivity?)!!, PublishDynamicViewModel::class.java
        )


        // 把 Activity 结果转给 Facebook 的 CallbackManager
        if (mControllerViewModel != null) {
            mControllerViewModel?.activityResults?.observeEvent(context as LifecycleOwner, Observer {
                callbackManager!!.onActivityResult(
                    it!!.requestCode, it.resultCode, it.data
                )
            })
        }
        val publishDynamicViewModel: PublishDynamicViewModel? = mPublishDynamicViewModel
        // A share result with errCode 0 shows the success toast, and any other code shows the
        // failure toast.
        val liveData: LiveData<BaseModel> = publishDynamicViewModel!!.shareResult
        liveData.observe(context as LifecycleOwner, Observer<BaseModel> { model ->
            if (model!!.errCode == 0) {

                ToastUtils3.show(
                    context, context.getString(R.string.pl_libshare_share_suc)
                )
            } else {
                ToastUtils3.show(
                    context, context?.getString(R.string.pl_libshare_share_fail)
                )
            }
        })

        if (mIMViewModel != null) {
            // Every stream id makes the bar visible, moves the banned observer from the previous
            // room to that room and re-selects the button set by stream type.
            mIMViewModel?.streamIdEvent?.observeEvent((context as LifecycleOwner?)!!, Observer { s ->
                    visibility = VISIBLE
                    if (registeredStreamId != null && registeredStreamId != s) {
                        unRegisterObserver(registeredStreamId)
                    }
                    registeredStreamId = s
                    registerObserver(s)
                isShowBottomTool()
            })
        }
        if (mIMViewModel != null) {
            // Overwrites shareUrl with each emitted value, so later dialogs use the newest link.
            mIMViewModel?.shareUrlEvent?.observeEvent((context as LifecycleOwner?)!!, Observer { shareUrl = it })
        }
        LiveEventBusUtil.getObservable(LiveEventKeys.DEZHOU_PLAYING_STATUS)
            .observe(context as LifecycleOwner, Observer<String?> { msg ->
                val beans = GsonUtils.fromJson(
                    msg, DeZhouPlayingStatusBean::class.java
                )
                if (beans != null) {
                    isPlaying = beans.isPlaying
                }
            })


        // 消息屏蔽
        mIMViewModel?.getClearScreenModeEvent()?.observeEvent(context as LifecycleOwner, Observer { cleanScreen ->
            if(cleanScreen == true) {
                findViewById<ImageView>(R.id.liveBottomMessageImg)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.liveBottomGameRankingImg)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.liveBottomClearScreenImg)!!.visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.liveBottomMessageImg)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.liveBottomGameRankingImg)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.liveBottomClearScreenImg)!!.visibility = View.GONE

            }
        })
    }

    /**
     * Forwards the result to whichever dialogs were last created; if both exist, both receive the
     * same result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (gameToolsDialog != null) {
            gameToolsDialog!!.onActivityResult(requestCode, resultCode, data)
        }
        if (toolsDialog != null) {
            toolsDialog!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters only when IMLiveViewModel holds a non-empty stream id.
        if (!TextUtils.isEmpty(mIMViewModel?.getStreamId())) {
            unRegisterObserver(mIMViewModel?.getStreamId())
        }
    }

    fun isShowBottomTool() {
        // For "live", the live layout and the like counter show, PK hides, and the game entry
        // follows GameDownloadEvents. For "live_game", the game layout shows and the preview
        // button appears only for game 1001. Any other type, including null, leaves visibility as
        // it was.
        when (mStreamViewModel?.streamType) {
            "live" -> {
                findViewById<LinearLayout>(R.id.liveBottomLiveTypeLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.liveBottomGameTypeLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.liveRoomBottomZanLayout)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.liveBottomPkImg)?.visibility = View.GONE
                if(!GameDownloadEvents.isDownloadEnabled()){
                    gameImg?.visibility = View.VISIBLE
                }else{
                    gameImg?.visibility = View.GONE
                }
            }
            "live_game" -> {
                findViewById<LinearLayout>(R.id.liveBottomLiveTypeLayout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.liveBottomGameTypeLayout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.liveRoomBottomZanLayout)?.visibility = View.GONE
                findViewById<ImageView>(R.id.liveBottomPkImg)?.visibility = View.GONE
                gameImg?.visibility = View.GONE
                val id = mStreamViewModel?.getSelectedGame()?.gameId
                if (id != null && id == 1001) {
                    findViewById<ImageView>(R.id.liveBottomGamePreViewImg).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.liveBottomGamePreViewImg).visibility = View.GONE
                }
            }
        }
    }


}
