/*
 * Shows a live video player and a web-hosted game in one vertical layout. Construction inflates
 * the layout, fetches the IM view model, and subscribes to the game-load-status event; a status of
 * 1 hides the game's background placeholder. Callers pass a player view to setLiveView, which
 * moves it into a container sized to half the screen height. They pass a game address to
 * setGameUrl, which loads it and attaches a JS bridge. All child lookups go through getCachedView,
 * which remembers findViewById results until clearViews is called.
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
import app.databus.UserSession
import app.drawable.ScreenUtils
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.live.stream.ViewModelHelper
import app.logging.file.LogUtils
import app.logic.AppEnv
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.live.view.layout.BasePlayerView
import com.obbevo.chatlive.biz2.model.stream.AdsBean
import com.obbevo.chatlive.stream.R
import com.obbevo.lorrerix.widget.BaseWebView

class LiveAndGameHalfScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var mIMViewModel: IMLiveViewModel? = null
    private var ads = mutableListOf<AdsBean>()

    init {
        inflate(context, R.layout.qf_stream_layout_live_and_game_half_screen, this)
        mIMViewModel =
            ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
        initObserver()
    }

    private fun onGameStatusChanged(status: Int?) {
        // Only the value 1 acts here; null or any other status leaves the background placeholder
        // as it is.
        if (status == 1) {
            (getCachedView(R.id.halfScreenWebViewBg) as RelativeLayout).visibility = View.GONE
        }
    }
    fun initObserver() {
        // The view's context is cast to LifecycleOwner, so this view must be created with such a
        // context or the cast throws. The observer stays bound to that lifecycle.
        LiveEventBusUtil.getObservable(LiveEventKeys.gameLoadStatus).observe(context as LifecycleOwner, Observer<Int> {
            onGameStatusChanged(it)
        })
    }

    //加载游戏
    fun setGameUrl(curGameLoadUrl: String, anchorShowId: String, streamId: String) {
        // If no user info is loaded, the token is null and the string template puts the text null
        // into the query.
        val token = (UserSession.getInstance().userInfoLive.value)?.token
        // The query is joined with '?', so curGameLoadUrl is expected to carry no query string of
        // its own.
        val url = "${curGameLoadUrl}?token=${token}&gameMode=1&bobiEnv=${AppEnv.BobiEnv.getEnv()}"
        LogUtils.logDebug("LiveAndGameHalfScreenView","游戏Url:${curGameLoadUrl}--anchorShowId:${anchorShowId}--streamId:$streamId")
        (getCachedView(R.id.halfScreenWebView) as BaseWebView).loadUrl(url)
        (getCachedView(R.id.halfScreenWebView) as BaseWebView).mAgentWeb?.run {
            // The bridge is built only when the web view exposes a non-null mAgentWeb; otherwise
            // the page loads with no bridge.
            LiveGameCocosInterfacePlugin(context, this, anchorShowId, streamId, 1)
        }
    }

    /** The name the live room fragments call setGameUrl by. */
    fun loadGame(url: String, anchorShowId: String?, streamId: String?) = setGameUrl(url, anchorShowId ?: "", streamId ?: "")

    //设置直播View
    fun setLiveView(basePlayerView: BasePlayerView) {
        // A view may have only one parent, and adding it while still attached elsewhere throws, so
        // it is detached first.
        if (basePlayerView.parent != null) {
            (basePlayerView.parent as ViewGroup).removeView(basePlayerView)
        }
        val liveLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        liveLayoutParams.width = LayoutParams.MATCH_PARENT
        // The height is half the screen height; for example, a 1920 px screen gives 960 px. The
        // MATCH_PARENT height passed to the constructor is overwritten here.
        liveLayoutParams.height = ScreenUtils.getScreenHeight(context) / 2
        basePlayerView.layoutParams = liveLayoutParams
        (getCachedView(R.id.halfScreenLiveView) as FrameLayout).removeAllViews()
        (getCachedView(R.id.halfScreenLiveView) as FrameLayout).addView(basePlayerView)
    }

    /**
     * Keyed by view id. Only non-null results are stored, so an id that is missing is searched
     * again on every call.
     */
    private val views = mutableMapOf<Int, View?>()

    /**
     * After clearing, the next getCachedView call queries the hierarchy again. Use this when the
     * child views have been replaced.
     */
    fun clearViews() {
        views.clear()
    }

    /**
     * Callers cast the result with a non-null `as`, so an id absent from the inflated layout
     * throws at the call site.
     */
    fun getCachedView(id: Int): View? {
        var v = views[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) views[id] = v
        }
        return v
    }

}
