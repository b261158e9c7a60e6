/*
 * Full-screen container that holds a live player view and a game web page in one inflated layout.
 * On construction it inflates the layout, fetches the shared IM view model and subscribes to an
 * integer event key, and the value 1 hides the web view's background layer. setGameUrl adds the
 * session token, game mode and environment as query parameters, loads the page and attaches a game
 * JS bridge. setLiveView moves a player view out of any former parent and into the stream frame.
 */
package app.live.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.logic.AppEnv
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.live.stream.ViewModelHelper
import app.logging.file.LogUtils
import app.databus.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import com.obbevo.chatlive.live.view.layout.BasePlayerView
import com.obbevo.chatlive.stream.R
import com.obbevo.lorrerix.widget.BaseWebView

/**
 * Func:直播游戏全屏Layout View
 */
class LiveAndGameFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var mIMViewModel: IMLiveViewModel? = null

    private val integerObserver = Observer<Int?> { integer: Int? ->
        hideFullScreenBg(
            this,
            integer
        )
    }

    init {
        View.inflate(context, R.layout.qf_stream_layout_live_and_game_full_screen, this)
        mIMViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initObserver()
    }

    override fun onDetachedFromWindow() {
        LiveEventBusUtil.getObservable(LiveEventKeys.integerEventS).removeObserver(integerObserver)
        super.onDetachedFromWindow()
    }

    fun initObserver() {
        // The context must be a LifecycleOwner such as an activity, or this cast throws, and the
        // observer is tied to that owner's lifecycle.
        LiveEventBusUtil.getObservable(LiveEventKeys.integerEventS)
            .observe(context as LifecycleOwner, integerObserver)
    }

    /**
     * 收到值 1 时隐藏全屏 WebView 背景
     */
    private fun hideFullScreenBg(
        view: LiveAndGameFullScreenView,
        integer: Int?
    ) {
        // Null and any value other than 1 leave the background as it is, so this code only ever
        // hides the layer and never shows it again.
        if (integer != null && integer == 1) {
            view.findViewById<RelativeLayout>(R.id.fullScreenWebViewBg).visibility = GONE
        }
    }

    /**
     * 设置游戏URL
     */
    fun setGameUrl(
        curGameLoadUrl: String,
        anchorShowId: String,
        streamId: String,
    ) {
        var curGameLoadUrl = curGameLoadUrl
        // Example: a base URL u becomes u?token=T&gameMode=1&bobiEnv=E. A "?" is always added, so
        // the URL passed in should not already carry a query string.
        curGameLoadUrl = curGameLoadUrl + "?token=" + (UserSession.getInstance()
            .userInfoLive.value as UserInfo?)?.token + "&gameMode=1" + "&bobiEnv=" + AppEnv.getEnv()
        LogUtils.logDebug(
            "LiveAndGameFullScreenView",
            "游戏Url:${curGameLoadUrl.substringBefore("?token=")}--anchorShowId:$anchorShowId--streamId:$streamId"
        )

        findViewById<BaseWebView>(R.id.fullScreenWebView).loadUrl(curGameLoadUrl)
        findViewById<BaseWebView>(R.id.fullScreenWebView).setOnClickListener {
            ToastUtils.showShort("LiveAndGameFullScreenView-----")
        }

        // The bridge is attached only when the web view exposes an agent, and with a null agent
        // the page gets no bridge.
        findViewById<BaseWebView>(R.id.fullScreenWebView).mAgentWeb?.apply {
            LiveGameCocosInterfacePlugin(context, this, anchorShowId, streamId, 1)
        }
    }

    /** The name the live room fragments call setGameUrl by. */
    fun loadGame(url: String, anchorShowId: String?, streamId: String?) = setGameUrl(url, anchorShowId ?: "", streamId ?: "")

    fun setLiveView(basePlayerView: BasePlayerView) {
        // A view can have only one parent, so it is detached first, or addView would throw
        // IllegalStateException.
        if (basePlayerView.parent != null) {
            (basePlayerView?.parent as ViewGroup).removeView(basePlayerView)
        }
        // -1 is MATCH_PARENT, so the player fills the stream frame in both directions.
        var vewPara = LinearLayout.LayoutParams(-1, -1)
        vewPara.width = -1
        vewPara.height = -1
        basePlayerView?.layoutParams = vewPara
        // Clearing first keeps a single player in the frame when this is called more than once.
        findViewById<FrameLayout>(R.id.fullScreenStreamFrameLayout).removeAllViews()
        findViewById<FrameLayout>(R.id.fullScreenStreamFrameLayout).addView(
            basePlayerView
        )
    }
}
