/*
 * Small app-wide alert dialogs: a message with one OK button, or with cancel and a named confirm
 * button; the confirm action runs after the dialog has closed.
 */
package com.obbevo.common.logic

import android.content.Context
import app.widget2.DiyDialog
import com.blankj.utilcode.util.StringUtils
import com.obbevo.lorrerix.R

object AppDialogs {

    /** Message (and title when given) with a single OK button that runs onConfirm. */
    fun showAlert(context: Context, message: String?, title: String?, onConfirm: () -> Unit) {
        val builder = DiyDialog.DiyDialogBuilder(context)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setMessage(message)
            .setPositiveButton(StringUtils.getString(R.string.login_ok)) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .create()
            .show()
    }

    /** Message (and title) with a cancel button and a confirmText button that runs onConfirm. */
    fun showAlertWithConfirm(context: Context, message: String?, title: String?, confirmText: String?, onConfirm: () -> Unit) {
        val builder = DiyDialog.DiyDialogBuilder(context)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(confirmText ?: StringUtils.getString(R.string.login_ok)) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .create()
            .show()
    }
}
