/*
 * What a viewer can do with users tapped in the room's chat: here, open the first one's card (the
 * "chatroom" scene comes from a tap on a chat line).
 */
package com.obbevo.lorrerix.dialog

import android.content.Context
import com.obbevo.chatlive.base.utils.LiveRoomManager

class UserOperateDialog(
    private val context: Context,
    private val streamId: String?,
    private val anchorId: String?,
    private val userIds: MutableList<String>
) {
    fun showDefault() {
        userIds.firstOrNull()?.toLongOrNull()?.let { LiveRoomManager.userCardEvent().post(it) }
    }

    fun showWithScene(scene: String, fromChat: Boolean) = showDefault()

    // The game room's names.
    fun show() = showDefault()
    fun start(scene: String, fromChat: Boolean) = showWithScene(scene, fromChat)
}
