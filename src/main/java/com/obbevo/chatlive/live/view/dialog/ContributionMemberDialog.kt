/*
 * Opened from the online audience strip (position 1) or the income line (0): the room's audience
 * count; the contribution and member lists are not in the build yet.
 */
package com.obbevo.chatlive.live.view.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.obbevo.chatlive.stream.R

class ContributionMemberDialog(
    context: Context,
    private val streamId: Long,
    private val anchorId: String?,
    private val total: Long,
    private val position: Int
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.live_dialog_online_total

    override fun onCreate() {
        findViewById<TextView>(R.id.liveOnlineTotal).text = context.getString(R.string.live_online_total, total)
    }
}
