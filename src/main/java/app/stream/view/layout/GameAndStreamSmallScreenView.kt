/*
 * Shows a game web page with a small live stream window laid over it and an optional extra widget
 * strip. On construction it inflates its layout, fetches two view models scoped to the hosting
 * activity, and subscribes to their events and to a game-state bus key. Each event toggles a
 * visibility, swaps an icon or rebuilds the stream window's layout params. Callers hand in the
 * game URL, banner data and stream view through the public setters. Every child lookup goes
 * through findViewCached, which stores views by id in one map shared by all methods.
 */
package app.stream.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.databus.UserSession
import app.drawable.ScreenUtils
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.live.stream.ViewModelHelper
import app.live.stream.ZegoViewUtils
import app.logging.file.LogUtils
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.logic.AppEnv
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import com.obbevo.chatlive.biz2.model.stream.AdsBean
import com.obbevo.chatlive.live.view.layout.LiveGameExtraWidgetLayout
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.viewmodel.StreamViewModel
import com.obbevo.lorrerix.widget.BaseWebView
import app.keycenter.ZegoStreamView

class GameAndStreamSmallScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last list passed to setBannerData; it starts empty and is written only there.
     */
    private var ads: List<AdsBean> = ArrayList()

    private var streamViewModel: StreamViewModel? = null
    private var imViewModel: IMLiveViewModel? = null

    // 缓存 View 的 Map
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Order matters here: the layout must be inflated before any cached lookup, and both view
     * models must be fetched before observeViewModels subscribes to them.
     */
    init {
        // 初始化布局
        View.inflate(context, R.layout.qf_stream_layout_game_and_stream_small_screen, this)
        // The context is cast to FragmentActivity, so building this view with any other context
        // throws ClassCastException; the view models are shared with everything else scoped to
        // that activity.
        streamViewModel = ViewModelHelper.getViewModel(context as FragmentActivity, StreamViewModel::class.java)
        imViewModel = ViewModelHelper.getViewModel(context as FragmentActivity, IMLiveViewModel::class.java)
        observeViewModels()
    }

    /**
     * All four subscriptions use the host context as lifecycle owner, so they stop when that owner
     * is destroyed; this view never removes them itself.
     */
    private fun observeViewModels() {
        // 直播间小屏幕静音/非静音变化事件
        streamViewModel?.micMuteEvent?.observeEvent(context as FragmentActivity) { event: Boolean? ->
            updateMicIcon(
                event
            )
        }
        // 视频显示/隐藏变化事件
        imViewModel?.streamHiddenEvent()?.observeEvent(context as LifecycleOwner) { event ->
            updateStreamVisibility(
                event
            )
        }
        // 游戏状态为 1 时隐藏 WebView 背景
        LiveEventBusUtil.getObservable<Int>(LiveEventKeys.GAME_STATE)
            .observe(context as LifecycleOwner, Observer<Int> { integer: Int? ->
                hideWebViewBackground(
                    integer
                )
            })

        // Unlike the safe calls above, this one asserts that the view model is non-null; the
        // method reference passes each emitted list, null included, to updateExtraWidgetLayout.
        imViewModel!!.extraWidgetListEvent()
            .observeEvent(getContext() as LifecycleOwner, Observer<List<*>>(this::updateExtraWidgetLayout))
    }

    private fun hideWebViewBackground(integer: Int?) {
        // Only the exact value 1 hides the background; null or any other state leaves it as it is,
        // and nothing in this class shows it again.
        if (null != integer && integer == 1) {
            val backLayout = findViewCached<RelativeLayout>(R.id.smallScreenWebViewBg)
            backLayout!!.setVisibility(GONE)
        }
    }

    private fun updateMicIcon(b: Boolean?) {
        // Null matches neither branch, so the icon keeps its current image.
        if (java.lang.Boolean.TRUE == b) {
            val ivMic = findViewCached<ImageView>(R.id.fullScreenZegoStreamMicImg)
            ivMic!!.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_off)
        } else if (java.lang.Boolean.FALSE == b) {
            val ivMic = findViewCached<ImageView>(R.id.fullScreenZegoStreamMicImg)
            ivMic!!.setImageResource(R.drawable.qf_stream_icon_link_mic_mute_on)
        }
    }

    /**
     * 更新视频显示状态
     *
     * @param b true 隐藏 false 显示
     */
    private fun updateStreamVisibility(b: Boolean?) {
        // Anything other than TRUE, including null, makes the stream window visible.
        if (java.lang.Boolean.TRUE == b) {
            val streamLayout = findViewCached<RelativeLayout>(R.id.fullScreenZegoStreamViewLayout)
            streamLayout!!.setVisibility(GONE)
        } else {
            val streamLayout = findViewCached<RelativeLayout>(R.id.fullScreenZegoStreamViewLayout)
            streamLayout!!.setVisibility(VISIBLE)
        }
    }

    /**
     * 根据列表是否为空更新额外组件的显示及视频窗口位置
     *
     * @param list 额外组件数据
     */
    private fun updateExtraWidgetLayout(list: List<*>?) {
        // A fresh params object replaces the window's previous params each time, so only the
        // values set below remain.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // Example: a list with one widget shows the strip and gives the window a 160 dp top
        // margin; an empty or null list hides the strip and uses 100 dp.
        if (list != null && !list.isEmpty()) {
            val smallScreenExtraWidgetLayout =
                findViewCached<LiveGameExtraWidgetLayout>(R.id.smallScreenExtraWidgetLayout)
            smallScreenExtraWidgetLayout!!.setVisibility(VISIBLE)
            params.topMargin = ScreenUtils.dpToPx(context, 160)
        } else {
            val smallScreenExtraWidgetLayout =
                findViewCached<LiveGameExtraWidgetLayout>(R.id.smallScreenExtraWidgetLayout)
            smallScreenExtraWidgetLayout!!.setVisibility(GONE)
            params.topMargin = ScreenUtils.dpToPx(context, 100)
        }
        // The window keeps a fixed 70 by 105 dp size and a 10 dp start margin in both cases; only
        // the top margin changes.
        params.width = ScreenUtils.dpToPx(context, 70)
        params.height = ScreenUtils.dpToPx(context, 105)
        params.marginStart = ScreenUtils.dpToPx(context, 10)
        val streamViewLayout = findViewCached<RelativeLayout>(R.id.fullScreenZegoStreamViewLayout)
        streamViewLayout!!.layoutParams = params

    }

    fun setGameUrl(curGameLoadUrl: String, streamId: String, screenType: Int) {
        // The cached user is read once for the token and again for the show id; both stay null
        // when no user is cached.
        val userInfoLive: UserInfo? = UserSession.getInstance().getUserInfoLive().getValue()
        var token: String? = null
        token = if (userInfoLive == null) {
            null
        } else {
            userInfoLive.token
        }
        val userInfo: UserInfo? = UserSession.getInstance().getUserInfoLive().getValue()
        var showId: String? = null
        if (userInfo != null && userInfo.user_info != null) {
            showId = userInfo.user_info.show_id
        }
        val url = curGameLoadUrl + "?token=" + token + "&gameMode=1&bobiEnv=" + AppEnv.getEnv()
        // Only the base URL and show id go to the log; the token is left out.
        LogUtils.logDebug("GameAndStreamSmallScreenView", "游戏Url:" + curGameLoadUrl + "--anchorShowId:" + showId)
        val webView = findViewCached<BaseWebView>(R.id.fullScreenWebView)
        webView!!.loadUrl(url)
        val agentWeb = webView.mAgentWeb
        // The JS bridge is created only when the web view exposes its agent wrapper and a show id
        // was found; otherwise the page loads without it. The new bridge is not stored in a field
        // here.
        if (agentWeb != null && showId != null) {
            LiveGameCocosInterfacePlugin(context as FragmentActivity, agentWeb, showId, streamId, 1)
        }
    }


    /**
     * 设置banner
     */
    fun setBannerData(ads: List<AdsBean>) {
        // The list is stored, then the widget strip is shown when the list has entries and hidden
        // when it is empty. This overrides whatever updateExtraWidgetLayout last set, but
        // leaves the stream window's position unchanged.
        this.ads = ads
        if (!ads.isEmpty()) {
            val smallScreenExtraWidgetLayout =
                findViewCached<LiveGameExtraWidgetLayout>(R.id.smallScreenExtraWidgetLayout)
            smallScreenExtraWidgetLayout!!.setVisibility(VISIBLE)
        } else {
            val smallScreenExtraWidgetLayout =
                findViewCached<LiveGameExtraWidgetLayout>(R.id.smallScreenExtraWidgetLayout)
            smallScreenExtraWidgetLayout!!.setVisibility(GONE)
        }
    }

    /**
     * 设置view
     */
    fun setZegoView(zegoStreamView: ZegoStreamView) {
        // A view can have only one parent, so the stream view is detached from its current
        // container first; otherwise addView would throw IllegalStateException.
        if (zegoStreamView.getParent() != null) {
            (zegoStreamView.parent as ViewGroup).removeView(zegoStreamView)
        }
        zegoStreamView.setScreenType(2)
        val fullScreenZegoStreamView = findViewCached<FrameLayout>(R.id.fullScreenZegoStreamView)
        // Clearing the container first keeps exactly one stream view inside it when this method is
        // called repeatedly.
        fullScreenZegoStreamView!!.removeAllViews()
        fullScreenZegoStreamView.addView(zegoStreamView)
        val fullScreenStreamViewLayout =
            findViewCached<RelativeLayout>(R.id.fullScreenZegoStreamViewLayout)
        fullScreenStreamViewLayout!!.setOnClickListener { LogUtils.logDebug("clll", "fullScreenZegoStreamView") }
        ZegoViewUtils.adjustLayout(fullScreenStreamViewLayout)
    }

    // 清空缓存
    fun clearViewCache() {
        // Call this after children are replaced or re-inflated; otherwise the cached references
        // keep pointing at the old views.
        viewCache.clear()
    }

    // 先从缓存取，取不到再 findViewById，找到的才放入缓存
    fun <T : View> findViewCached(viewId: Int): T? {
        // An id that is not found returns null and is not cached, so it is searched again on the
        // next call. The unchecked cast means that asking for the wrong type for an id fails only
        // where the result is used.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<T>(viewId)
            if (view == null) {
                return null
            }
            viewCache[viewId] = view
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }
}
