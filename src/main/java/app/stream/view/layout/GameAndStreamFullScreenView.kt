/*
 * Hosts a game web page together with a live stream view in a full-screen layout. Construction
 * inflates the layout, gets IMLiveViewModel from the hosting activity and subscribes to the
 * web-view background event, so the context must be a FragmentActivity that is also a
 * LifecycleOwner. setGameUrl loads the game page with the session token and binds a
 * LiveGameCocosInterfacePlugin to the web view's agent. setBannerData toggles the extra widget layout, and
 * setZegoView moves the given stream view into the stream container.
 */
package app.stream.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.stream.AdsBean
import com.obbevo.chatlive.stream.R
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.databus.UserSession
import app.keycenter.ZegoStreamView
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.live.stream.ViewModelHelper
import app.logging.file.LogUtils
import app.logic.AppEnv
import kotlinx.android.synthetic.main.qf_stream_layout_game_and_stream_full_screen.view.*

class GameAndStreamFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ads: List<AdsBean> = arrayListOf()

    // Init blocks run in declaration order, so the layout is inflated before initObserver and the
    // setters look up its synthetic child views.
    init {
        View.inflate(context, R.layout.qf_stream_layout_game_and_stream_full_screen, this)
    }

    private var imViewModel: IMLiveViewModel? = null

    init {
        imViewModel =
            ViewModelHelper.getViewModel(context as FragmentActivity, IMLiveViewModel::class.java)
        initObserver()
    }

    fun initObserver() {
        // The observer is bound to the hosting activity as its LifecycleOwner. Only the value 1
        // hides the background, and any other value, including null, leaves it unchanged. Nothing
        // shown here makes it visible again.
        LiveEventBusUtil.getObservable(LiveEventKeys.webViewBgEvent)
            .observe(
                (context as LifecycleOwner),
                Observer { integer: Int? ->
                    if (integer == 1) {
                        fullScreenWebViewBg.visibility = View.GONE
                    }
                })
    }

    /**
     * 设置游戏URL
     */
    fun setGameUrl(
        curGameLoadUrl: String,
        streamId: String,
        screenType: Int
    ) {
        // Both values come from the current session. With no user, the template writes the text
        // null for the token, and the bridge is skipped.
        val token = UserSession.getInstance().userInfoLive.value?.token
        val anchorShowId = UserSession.getInstance().userInfoLive.value?.user_info?.show_id
        //游戏的URL
        val gameUrl =
            "$curGameLoadUrl?token=$token&gameMode=1&bobiEnv=${AppEnv.BobiEnv.currentEnv()}"
        LogUtils.logDebug("GameAndStreamFullScreenView", "游戏Url:$curGameLoadUrl--anchorShowId:$anchorShowId")

        fullScreenWebView.loadUrl(gameUrl)


        // The page loads either way. The bridge is created only when the web view exposes an agent
        // and the session has a show id.
        fullScreenWebView.mAgentWeb?.let {
            if (anchorShowId != null) {
                LiveGameCocosInterfacePlugin(
                    context as FragmentActivity,
                    it,
                    anchorShowId,
                    streamId,
                    1
                )
            }
        }

    }

    /**
     * 设置Banner
     */
    fun setBannerData(ads: List<AdsBean>) {
        this.ads = ads
        // A non-empty list shows the extra widget layout and an empty list hides it. The list
        // itself is kept in ads.
        if (!ads.isEmpty()) {
            fullScreenExtraWidgetLayout.visibility = View.VISIBLE
        } else {
            fullScreenExtraWidgetLayout.visibility = View.GONE
        }
    }

    fun setZegoView(zegoStreamView: ZegoStreamView) {
        // A view can have only one parent, so it is detached first, or addView would throw. The
        // container is then cleared so it holds only this stream view.
        val parent = zegoStreamView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(zegoStreamView)
        }
        fullScreenStreamFrameLayout.removeAllViews()
        fullScreenStreamFrameLayout.addView(zegoStreamView)
    }
}
