/* Rows of the recommend drawer: each live's cover and room id. */
package com.obbevo.chatlive.base.view.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity
import com.obbevo.chatlive.stream.R

class RecommendAdapter : BaseQuickAdapter<LiveMainEntity, BaseViewHolder>(R.layout.item_layout_recommend) {
    override fun convert(holder: BaseViewHolder, item: LiveMainEntity) {
        // An entity that has no live skips binding entirely.
        val live = item.live ?: return
        // The title shows the live's numeric id as text.
        holder.setText(R.id.tvTitle, live.id.toString())
        // When pic is null, no load is started; otherwise the shape_placeholder_image drawable is
        // passed to the loader along with the url.
        live.pic?.let { ImageLoader.loadImage(context, it, holder.getView<ImageView>(R.id.bg), R.drawable.shape_placeholder_image) }
    }
}
