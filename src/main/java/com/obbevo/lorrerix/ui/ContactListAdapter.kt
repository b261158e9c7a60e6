/*
 * Rows of a contact list tab: avatar, nickname, gender icon (1 male, 2 female), level and
 * signature of each user, plus the follow button (followTv) that shows only while the current
 * user does not follow the row's user. tabPosition and tabType are the tab the list belongs to.
 */
package com.obbevo.lorrerix.ui

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.login.response.ContactListResponse
import com.obbevo.lorrerix.R
import com.obbevo.lorrerix.widget.level.LeveUserCell

class ContactListAdapter(val tabPosition: Int, val tabType: String) :
    BaseQuickAdapter<ContactListResponse.DataBean.UserBean, BaseViewHolder>(R.layout.item_contact_list) {

    init {
        addChildClickViewIds(R.id.followTv, R.id.portraitIv)
    }

    override fun convert(holder: BaseViewHolder, item: ContactListResponse.DataBean.UserBean) {
        holder.setText(R.id.titleTv, item.nickname ?: "")
            .setText(R.id.contentTv, item.signature ?: "")
            .setGone(R.id.followTv, item.followsHas)
        ImageLoader.load(context, item.avatar, holder.getView<ImageView>(R.id.portraitIv), R.drawable.icon_default_avatar)
        val sex = holder.getView<ImageView>(R.id.sex)
        when (item.gender) {
            1 -> sex.setImageResource(R.drawable.qf_stream_gender_male)
            2 -> sex.setImageResource(R.drawable.qf_stream_gender_female)
            else -> sex.setImageDrawable(null)
        }
        holder.getView<LeveUserCell>(R.id.cell_level).setUserLevel(item.level)
    }
}
