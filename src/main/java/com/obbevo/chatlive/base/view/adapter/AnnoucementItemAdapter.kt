/*
 * Rows of the announcement list page: the text, and for the host or owner (role 1) the resend link
 * that hands the text back to the publish page.
 */
package com.obbevo.chatlive.base.view.adapter

import android.content.Context
import com.obbevo.libuikit.BaseLoadMoreAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel
import com.obbevo.chatlive.stream.R

class AnnoucementItemAdapter(context: Context, layoutResId: Int, private val role: Int) :
    BaseLoadMoreAdapter<AnnouncementModel.DataBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AnnouncementModel.DataBean) {
        holder.setText(R.id.announcementItemContentTxt, item.announcement ?: "")
        holder.setGone(R.id.announcementItemResendTxt, role != 1)
    }
}
