/*
 * A live room whose game plays in a small window: the stream fills the view and the game page sits
 * over its lower part.
 */
package com.obbevo.chatlive.live.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databus.UserSession
import app.live.fullscreen.loadUrl
import com.obbevo.chatlive.base.LiveGameCocosInterfacePlugin
import app.logic.AppEnv
import com.obbevo.lorrerix.widget.BaseWebView

class LiveAndGameSmallScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val liveContainer = FrameLayout(context)
    private val gameView = BaseWebView(context)

    init {
        addView(liveContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(gameView, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 3, Gravity.BOTTOM))
    }

    /** showGame false keeps the game window hidden until a game loads. */
    fun setLiveView(playerView: BasePlayerView, showGame: Boolean) {
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        liveContainer.removeAllViews()
        liveContainer.addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        gameView.visibility = if (showGame) VISIBLE else GONE
    }

    fun loadGame(url: String, anchorShowId: String?, streamId: String?) {
        val token = UserSession.getInstance().userInfoLive.value?.token
        gameView.visibility = VISIBLE
        gameView.loadUrl("$url?token=$token&gameMode=2&bobiEnv=${AppEnv.getEnv()}")
        gameView.mAgentWeb?.let { LiveGameCocosInterfacePlugin(context, it, anchorShowId ?: "", streamId ?: "", 2) }
    }
}
