/* Rows of the room's announcement banner: the text, its time and the host's name. */
package com.obbevo.chatlive.live.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel
import com.obbevo.chatlive.stream.R

/**
 * Each row shows its DataBean's announcement and the one anchorName that all rows share.
 * setAnchorName does not notify the adapter, so rows already bound keep the old name until they
 * are bound again.
 */
class AnnouncementLiveAdapter : BaseQuickAdapter<AnnouncementModel.DataBean, BaseViewHolder>(R.layout.qf_stream_adapter_live_announcement) {
    private var anchorName = ""

    fun setAnchorName(name: String) { anchorName = name }

    override fun convert(holder: BaseViewHolder, item: AnnouncementModel.DataBean) {
        // A null announcement shows as empty text.
        holder.setText(R.id.announcementItemContentTxt, item.announcement ?: "")
        holder.setText(R.id.liveAnnouncementNameTxt, anchorName)
    }
}
