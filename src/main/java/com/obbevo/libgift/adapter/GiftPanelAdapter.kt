/*
 * Lays out each page of gifts in a four-column grid with a new GiftPanelItemAdapter and 3 dp
 * spacing from GiftPanelDecoration. A tapped gift goes to itemClickListener before the animation
 * starts. Its image then scales to 1.3 in a 100 ms animation, half the bag adapter's 200 ms, and
 * setSelected receives the position in the animation's completion block.
 */
package com.obbevo.libgift.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbevo.chatlive.biz2.model.gift.GiftEntity
import com.obbevo.common.util.ViewAnimUtils
import app.uikit.dialog.DensityUtils
import com.obbevo.libgift.R
import gift.listener.OnGiftItemClickListener
import com.obbevo.libgift.view.layout.GiftPanelDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftPanelAdapter : BaseQuickAdapter<ArrayList<GiftEntity>, BaseViewHolder>(
    R.layout.item_gift_panel_pager
) {
    var itemClickListener: OnGiftItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ArrayList<GiftEntity>) {
        val rvList = holder.getView<RecyclerView>(R.id.rvList)
        rvList.layoutManager = GridLayoutManager(context, 4)
        if (rvList.itemDecorationCount == 0) rvList.addItemDecoration(
            GiftPanelDecoration(
                DensityUtils.dp2px(3).toInt(),
                DensityUtils.dp2px(3).toInt()
            )
        )
        val adapter = GiftPanelItemAdapter()
        rvList.adapter = adapter
        adapter.setList(item)
        // The index is relative to this page, so the entity comes from the inner adapter's data.
        // The cast assumes every entry is a GiftEntity, as setList was given this page's list.
        adapter.setOnItemClickListener { ada, view, position ->
            val gift = ada.data[position] as GiftEntity
            itemClickListener?.onGiftItemClick(gift)
            ViewAnimUtils.scaleOnClick(view.findViewById(R.id.ivImage), 1.3f, 100) {
                adapter.setSelected(position)
            }
        }
    }
}
