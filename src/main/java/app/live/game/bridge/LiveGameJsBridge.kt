/*
 * Bridge between a game page in a live room and the app: registered on the page's AgentWeb under
 * "LiveGameJsBridge" with the room it plays in (anchor, stream) and its screen mode (1 full or
 * half screen, 2 the half-screen panel).
 */
package app.live.game.bridge

import android.content.Context
import com.just.agentweb.AgentWeb

class LiveGameJsBridge(
    private val context: Context,
    private val agentWeb: AgentWeb,
    val anchorId: String,
    val streamId: String,
    val mode: Int
) {
    init {
        agentWeb.jsInterfaceHolder.addJavaObject("LiveGameJsBridge", this)
    }
}
