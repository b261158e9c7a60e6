/*
 * The host's fans-club light board: a viewer joins the club, which also follows the host; the
 * callback gets the club's name and the group id (or, from the game room, the stay time).
 */
package com.obbevo.chatlive.live.view.dialog

import android.content.Context
import android.widget.TextView
import app.databus.UserSession
import com.lxj.xpopup.core.BottomPopupView
import com.obbevo.chatlive.stream.R

class LiveLightBoardDialog(
    context: Context,
    private val roomId: Long,
    private val userId: Long,
    private val avatar: String?,
    private val userName: String?,
    private val groupId: Long,
    private val fromGame: Boolean = false,
    private val callback: (String, Long) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.live_dialog_light_board

    override fun onCreate() {
        val club = UserSession.getInstance().liveRoomFansClub ?: ""
        findViewById<TextView>(R.id.liveBoardName).text = club.ifEmpty { userName ?: "" }
        findViewById<TextView>(R.id.liveBoardJoin).setOnClickListener {
            dismiss()
            callback(club, groupId)
        }
    }
}
