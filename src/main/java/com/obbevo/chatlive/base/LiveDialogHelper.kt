/* Builds the live room's exit and notice dialogs. */
package com.obbevo.chatlive.base

import android.app.Dialog
import android.content.Context
import app.live.dialog.AudienceExitDialog
import com.obbevo.chatlive.base.view.dialog.LiveLoginGate
import com.obbevo.chatlive.base.view.dialog.LiveNotifyDialog

object LiveDialogHelper {
    /** streamType ("live" or "live_game") names the room the viewer leaves. */
    @JvmStatic fun createExitDialog(context: Context, avatar: String?, isFollow: Boolean?, streamType: String,
                                    listener: AudienceExitDialog.OnExitListener): Dialog =
        AudienceExitDialog(context, avatar, isFollow, listener)

    /**
     * This overload is the same as the one above, except that it takes AudienceExitDialogListener
     * instead of OnExitListener.
     */
    @JvmStatic fun createExitDialog(context: Context, avatar: String?, isFollow: Boolean?, streamType: String,
                                    listener: AudienceExitDialog.AudienceExitDialogListener): Dialog =
        AudienceExitDialog(context, avatar, isFollow, listener)

    /**
     * It only builds the dialog; the caller decides when to show it.
     */
    @JvmStatic fun createNotifyDialog(context: Context, type: Int, listener: LiveNotifyDialog.OnConfirmListener): Dialog =
        LiveNotifyDialog(context, type, listener)

    /**
     * It wraps the LiveLoginGate callback in an OnConfirmListener and shows the dialog at once.
     * LiveNotifyDialog dismisses itself before calling onConfirm.
     */
    @JvmStatic fun showNoticeDialog(context: Context, type: Int, callback: LiveLoginGate.Callback) =
        createNotifyDialog(context, type, object : LiveNotifyDialog.OnConfirmListener {
            override fun onConfirm() = callback.onConfirm()
        }).show()
}
