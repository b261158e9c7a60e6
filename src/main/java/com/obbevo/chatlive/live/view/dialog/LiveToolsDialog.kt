/*
 * The room's tools sheet: share the room's link, or minimise the room to the floating window
 * (hidden while the viewer has applied for link-mic).
 */
package com.obbevo.chatlive.live.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.obbevo.chatlive.base.utils.LiveRoomManager
import com.obbevo.chatlive.stream.R

open class LiveToolsDialog(context: Context, private val shareUrl: String?, hideMinimize: Boolean) : Dialog(context) {
    init {
        setContentView(R.layout.live_dialog_tools)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.liveToolsShare).setOnClickListener { dismiss(); share() }
        val minimize = findViewById<View>(R.id.liveToolsMinimize)
        minimize.visibility = if (hideMinimize) View.GONE else View.VISIBLE
        minimize.setOnClickListener {
            dismiss()
            LiveRoomManager.floatWindowEvent().post(0L)
        }
    }

    private fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareUrl ?: "")
        context.startActivity(Intent.createChooser(send, context.getString(R.string.live_tools_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Results of what the sheet opened (nothing it opens answers yet). */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
