/*
 * Card of one user in a live room (the host's or a viewer's): avatar placeholder, id, and whether
 * it is the host. The room id is named roomId by the live room and streamId by the game room.
 */
package com.obbevo.lorrerix.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.obbevo.chatlive.stream.R

class UserCardDialog(
    context: Context,
    private val anchorId: Long,
    private val userId: Long,
    roomId: Long = 0L,
    streamId: Long = roomId
) : BottomPopupView(context) {
    val roomId = streamId

    /** A group member's card, opened from a group chat (groupId: the group). */
    constructor(context: Context, anchorId: Long, userId: Long, isLive: Boolean, groupId: String?, listener: Any?) :
        this(context, anchorId, userId)

    override fun getImplLayoutId() = R.layout.live_dialog_user_card

    override fun onCreate() {
        findViewById<TextView>(R.id.liveCardId).text = context.getString(R.string.live_card_id, userId)
        findViewById<TextView>(R.id.liveCardRole).setText(if (userId == anchorId) R.string.live_card_host else R.string.live_card_viewer)
    }
}
