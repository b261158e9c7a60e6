/*
 * Renders each item, a list holding one page of gifts, as a four-column grid backed by a fresh
 * GiftBagItemAdapter. A tap first reports the gift to itemClickListener. It then scales the gift's
 * image to 1.3 over 200 ms, and calls setSelected with the tapped position once the animation callback
 * runs.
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

class GiftBagAdapter : BaseQuickAdapter<ArrayList<GiftEntity>, BaseViewHolder>(
    R.layout.item_gift_bag_pager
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
        val adapter = GiftBagItemAdapter()
        rvList.adapter = adapter
        adapter.setList(item)
        // The position counts within this page's own list, so the gift is read from the inner
        // adapter's data. When no listener is set, the tap still animates.
        adapter.setOnItemClickListener { ada, view, position ->
            val gift = ada.data[position] as GiftEntity
            itemClickListener?.onGiftItemClick(gift)
            ViewAnimUtils.scaleOnClick(view.findViewById(R.id.ivImage), 1.3f, 200) {
                adapter.setSelected(position)
            }
        }
    }
}
