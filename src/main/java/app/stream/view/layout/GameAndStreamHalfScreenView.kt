/*
 * Half-screen version of the game-and-stream layout, built the same way as
 * GameAndStreamFullScreenView. Construction inflates the half-screen layout, gets IMLiveViewModel
 * and observes the web-view background event, so the context must be a FragmentActivity and
 * LifecycleOwner. setGameUrl loads the game page with the session token and attaches a
 * LiveGameCocosInterfacePlugin when a show id exists. setBannerData toggles the extra widget layout, and
 * setZegoView moves the stream view into its container after setting its screen type.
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
import kotlinx.android.synthetic.main.qf_stream_layout_game_and_stream_half_screen.view.*

class GameAndStreamHalfScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var ads: List<AdsBean> = arrayListOf()

    // This block runs before the second init block, so the inflated children exist before the
    // observer and setters use them.
    init {
        View.inflate(context, R.layout.qf_stream_layout_game_and_stream_half_screen, this)
    }

    private var imViewModel: IMLiveViewModel? = null

    init {
        imViewModel =
            ViewModelHelper.getViewModel(context as FragmentActivity, IMLiveViewModel::class.java)
        initObserver()
    }

    fun initObserver() {
        // Only the value 1 hides the half-screen background, and null or any other value is
        // ignored. The subscription follows the activity's lifecycle.
        LiveEventBusUtil.getObservable(LiveEventKeys.webViewBgEvent)
            .observe(
                (context as LifecycleOwner),
                Observer { integer: Int? ->
                    if (integer == 1) {
                        halfScreenWebViewBg.visibility = View.GONE
                    }
                })
    }

    fun setGameUrl(
        curGameLoadUrl: String, streamId: String, screenType: Int
    ) {
        // With no session user, the token becomes the text null in the URL and no bridge is
        // attached.
        val token = UserSession.getInstance().userInfoLive.value?.token
        val anchorShowId = UserSession.getInstance().userInfoLive.value?.user_info?.show_id
        //游戏的URL
        val gameUrl = "$curGameLoadUrl?token=$token&gameMode=1&bobiEnv=${AppEnv.BobiEnv.currentEnv()}"
        LogUtils.logDebug("GameAndStreamHalfScreenView", "游戏Url:$curGameLoadUrl--anchorShowId:$anchorShowId")

        // The web view in this half-screen layout uses the id fullScreenWebView. The page is
        // loaded before the bridge is created on its agent.
        fullScreenWebView.loadUrl(gameUrl)
        fullScreenWebView.mAgentWeb?.let {
            if (anchorShowId != null) {
                LiveGameCocosInterfacePlugin(
                    context as FragmentActivity, it, anchorShowId, streamId, 1
                )
            }
        }
    }

    /**
     * 设置Banner
     */
    fun setBannerData(ads: List<AdsBean>) {
        this.ads = ads
        // Any ads show the extra widget layout and an empty list hides it.
        if (!ads.isEmpty()) {
            halfScreenExtraWidgetLayout.visibility = View.VISIBLE
        } else {
            halfScreenExtraWidgetLayout.visibility = View.GONE
        }
    }

    fun setZegoView(zegoStreamView: ZegoStreamView) {
        // The view is removed from its old parent first, because addView throws for a child that
        // already has one.
        val parent = zegoStreamView.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(zegoStreamView)
        }
        zegoStreamView.setScreenType(1)
        // The container is cleared here, so it holds only the latest stream view.
        fullScreenZegoStreamView.removeAllViews()
        fullScreenZegoStreamView.addView(zegoStreamView)
    }
}
