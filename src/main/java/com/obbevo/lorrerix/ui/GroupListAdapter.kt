/*
 * Rows of the group list: the group logo, its name and its member count. portraitIv is the logo
 * the fragment listens to for child clicks.
 */
package com.obbevo.lorrerix.ui

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo
import com.obbevo.lorrerix.R

class GroupListAdapter : BaseQuickAdapter<GroupInfo, BaseViewHolder>(R.layout.item_group_list) {

    override fun convert(holder: BaseViewHolder, item: GroupInfo) {
        holder.setText(R.id.titleTv, item.name ?: "")
            .setText(R.id.contentTv, item.total.toString())
        ImageLoader.load(context, item.logo, holder.getView<ImageView>(R.id.portraitIv), R.drawable.icon_default_avatar)
    }
}
