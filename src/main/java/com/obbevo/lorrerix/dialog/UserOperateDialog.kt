/*
 * What can be done to users picked in a live room (from their card or a chat line) or in a chat: a
 * bottom sheet built on BottomDialogViewModel. The caller's permissions over the first user in the
 * scene (the room as a "chatroom", a "group" or a "private" chat) are asked first; everyone may report (with a reason) or block, and one who
 * manages the room (permissions bit 1) may also mute or unmute (bit 2: muted now) and remove.
 */
package com.obbevo.lorrerix.dialog

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.obbevo.libuikit.widget.ConfirmBottomSheetDialog
import com.obbevo.lorrerix.R

class UserOperateDialog(
    private val context: android.content.Context,
    private val streamId: String?,
    private val anchorId: String?,
    private val userIds: MutableList<String>
) {
    private val viewModel = BottomDialogViewModel(context.applicationContext as Application, streamId, anchorId, userIds)

    fun showDefault() = showWithScene("chatroom", false)

    fun showWithScene(scene: String, fromChat: Boolean) {
        viewModel.permissionsLiveData.observe(context as LifecycleOwner) { permissions -> showActions(scene, permissions ?: 0) }
        viewModel.fetchPermissions(scene)
    }

    private fun showActions(scene: String, permissions: Int) {
        val manages = permissions and 1 != 0
        val muted = permissions and 2 != 0
        ConfirmBottomSheetDialog.show(context as Activity, StringUtils.getString(R.string.chat_group_report),
            StringUtils.getString(R.string.live_operate_block),
            if (manages) StringUtils.getString(if (muted) R.string.chat_group_member_unmute else R.string.chat_group_member_mute) else null,
            if (manages) StringUtils.getString(R.string.live_operate_remove) else null,
            StringUtils.getString(R.string.login_cancel), object : ConfirmBottomSheetDialog.CallBack {
                override fun callBack(value: Int) {
                    when (value) {
                        0 -> report(scene)
                        1 -> viewModel.addToBlacklist(scene)
                        2 -> viewModel.toggleMute(muted, muted, scene)
                        3 -> viewModel.removeFromRoom(scene)
                    }
                }

                override fun cancel() {}
            })
    }

    private fun report(scene: String) {
        val reasons = arrayOf(StringUtils.getString(R.string.chat_report_spam), StringUtils.getString(R.string.chat_report_abuse),
            StringUtils.getString(R.string.chat_report_other))
        ConfirmBottomSheetDialog.show(context as Activity, reasons[0], reasons[1], reasons[2], null,
            StringUtils.getString(R.string.login_cancel), object : ConfirmBottomSheetDialog.CallBack {
                override fun callBack(value: Int) = viewModel.reportUser(scene, reasons[value])
                override fun cancel() {}
            })
    }

    // The game room's names.
    fun show() = showDefault()
    fun start(scene: String, fromChat: Boolean) = showWithScene(scene, fromChat)
}
