/* Plain two-button confirm dialogs of the live room, over the app's DiyDialog. */
package com.obbevo.lorrerix.utils

import android.content.Context
import app.widget2.DiyDialog
import com.obbevo.chatlive.stream.R

object CommonDialogUtil {
    /** Confirm runs onConfirm; cancel only closes. */
    @JvmStatic fun showConfirmDialog(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        showTwoButtonDialog(context, title, message, "", "", {}, onConfirm)

    /** An empty title shows none; empty button texts take the default cancel / OK texts. */
    @JvmStatic fun showTwoButtonDialog(context: Context, title: String, message: String, cancelText: String,
                                       confirmText: String, onCancel: () -> Unit, onConfirm: () -> Unit) {
        DiyDialog.DiyDialogBuilder(context)
            .setTitle(title.ifEmpty { null })
            .setMessage(message)
            .setNegativeButton(cancelText.ifEmpty { context.getString(R.string.cancel) }) { d, _ -> d.dismiss(); onCancel() }
            .setPositiveButton(confirmText.ifEmpty { context.getString(R.string.alert_dialog_ok) }) { d, _ -> d.dismiss(); onConfirm() }
            .create().show()
    }
}
