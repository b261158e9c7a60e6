/*
 * The room's notice line (streamType 1 game room, 2 live room): a tap shows who hosts the room and
 * its id.
 */
package app.core.live.room.notice.dialog

import android.content.Context
import android.view.View
import app.widget2.DiyDialog

class LiveNoticeDialog(
    private val context: Context,
    private val streamType: Int,
    layout: View?,
    private val roomId: String,
    private val anchorId: String,
    private val anchorName: String
) {
    init {
        layout?.setOnClickListener { show() }
    }

    fun show() {
        DiyDialog.DiyDialogBuilder(context)
            .setTitle(anchorName)
            .setMessage("ID $roomId")
            .setPositiveButton(com.obbevo.chatlive.stream.R.string.alert_dialog_ok) { d, _ -> d.dismiss() }
            .create().show()
    }
}
