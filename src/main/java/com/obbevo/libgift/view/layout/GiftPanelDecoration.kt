/*
 * Spacing around each cell of a gift (or sticker) grid: the same horizontal and vertical gap on
 * both sides, or separate left, top, right and bottom gaps.
 */
package com.obbevo.libgift.view.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GiftPanelDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
