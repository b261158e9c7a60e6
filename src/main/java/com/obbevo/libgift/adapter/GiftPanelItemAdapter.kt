/*
 * One page of the gift panel grid: each cell shows the gift's picture (ivImage) and name (tvName);
 * the chosen cell (setSelected) is highlighted. The cell is built in code.
 */
package com.obbevo.libgift.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.ImageLoader
import app.uikit.dialog.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obbevo.chatlive.biz2.model.gift.GiftEntity
import com.obbevo.libgift.R

/**
 * Layout id 0 is passed because onCreateDefViewHolder builds every cell in code and never inflates
 * a layout.
 */
open class GiftPanelItemAdapter : BaseQuickAdapter<GiftEntity, BaseViewHolder>(0) {

    /**
     * -1 means no cell is chosen, and then every cell draws at full opacity.
     */
    var selectedPosition = -1
        private set

    /**
     * Only the rows whose look changes are redrawn. Going from 2 to 5 notifies rows 2 and 5, and
     * going from -1 to 3 notifies only row 3. A negative position clears the choice.
     */
    fun setSelected(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old >= 0) notifyItemChanged(old)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The gift picture is a 48dp square, converted to pixels for LayoutParams.
        val size = DensityUtils.dp2px(48).toInt()
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        cell.addView(ImageView(parent.context).apply {
            // The ids let convert find the picture and the name through the holder, as it would in
            // an inflated layout.
            id = R.id.ivImage
            scaleType = ImageView.ScaleType.FIT_CENTER
        }, LinearLayout.LayoutParams(size, size))
        cell.addView(TextView(parent.context).apply {
            id = R.id.tvName
            textSize = 11f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            maxLines = 1
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return BaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: GiftEntity) {
        // The thumbnail is used only when giftImgUrl is null. The placeholder shape shows until
        // the image loads.
        ImageLoader.load(context, item.giftImgUrl ?: item.thumbnail, holder.getView<ImageView>(R.id.ivImage), R.drawable.shape_placeholder_image)
        holder.setText(R.id.tvName, cellText(item))
        // The selected state comes from the row's adapter position, so setSelected has to notify
        // the rows involved.
        holder.itemView.isSelected = holder.adapterPosition == selectedPosition
        // With nothing chosen, every cell is opaque. With cell 3 chosen, cell 3 stays at 1 and the
        // others drop to 0.7.
        holder.itemView.alpha = if (selectedPosition < 0 || holder.adapterPosition == selectedPosition) 1f else 0.7f
    }

    /**
     * Subclasses change only the label; GiftBagItemAdapter appends the owned count. A null name
     * gives an empty label.
     */
    protected open fun cellText(item: GiftEntity): String = item.giftName ?: ""
}
