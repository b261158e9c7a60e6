/*
 * The room's notice line (streamType 1 game room, 2 live room): a tap drops the room's
 * announcements (AnnouncementLiveView, source "chatroom" with the host's id, as the host's own
 * panel asks for them) below the line; a viewer's "more" opens the list (type 2).
 */
package app.core.live.room.notice.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.obbevo.chatlive.stream.databinding.QfStreamPopwindowAnnouncementBinding

class LiveNoticeDialog(
    private val context: Context,
    private val streamType: Int,
    private val layout: View?,
    private val roomId: String,
    private val anchorId: String,
    private val anchorName: String
) {
    init {
        layout?.setOnClickListener { show() }
    }

    fun show() {
        val binding = QfStreamPopwindowAnnouncementBinding.inflate(LayoutInflater.from(context))
        binding.announcementView.requestData(2, anchorId, roomId, anchorName)
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .showAsDropDown(layout)
    }
}
