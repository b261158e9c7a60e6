/*
 * Gives grid cells top and side offsets from a single space value, reading the span count from the
 * GridLayoutManager. Items in an incomplete last row get an extra left shift of edgeEnd minus
 * edgeStart. getItemOffsets refreshes itemCount first, and the row helpers depend on that.
 */
package com.obbevo.lorrerix.dialog.firstbuy;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration1 extends RecyclerView.ItemDecoration {

    private int space;
    private int itemWidth;
    private int totalWidth;
    private int edgeStart;
    private int edgeEnd;
    private int itemCount;

    public GridSpaceDecoration1(int totalWidth, int itemWidth, int space, int edgeStart, int edgeEnd) {
        this.totalWidth = totalWidth;
        this.itemWidth = itemWidth;
        this.space = space;
        this.edgeStart = edgeStart;
        this.edgeEnd = edgeEnd;
    }

    /**
     * The extra gap for incomplete rows is added only to the left offset, so it moves those cells
     * over rather than resizing their spacing.
     */
    private int getEdgeGap(int position, int spanCount) {
        int rowIndex = getRowIndex(position, spanCount);
        int rowItemCount = getRowItemCount(rowIndex, spanCount);
        //这一行item的个数=spanCount 说明这一行没有不完整  没有边缘不一致的问题。
        if (rowItemCount == spanCount) {
            return 0;
        } else {
            return edgeEnd - edgeStart;
        }
    }

    private int getRowIndex(int position, int spanCount) {
        return position / spanCount;
    }

    /**
     * With 10 items and 4 spans, row 2 fails (3*4=12 > 10) and returns 10-8=2 items.
     */
    private int getRowItemCount(int rowIndex, int spanCount) {
        if ((rowIndex + 1) * spanCount <= itemCount) {
            return spanCount;
        } else {
            //最后一行有可能数量不完整
            return itemCount - rowIndex * spanCount;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        // Must be refreshed before getEdgeGap runs, because getRowItemCount reads this field and
        // not the adapter.
        itemCount = parent.getAdapter().getItemCount();
        int spanCount = layoutManager.getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        final int columnIndex = position % spanCount;

        if (position >= spanCount) {
            outRect.top = space;
        }

        int edgeGap = getEdgeGap(position, spanCount);
        // Integer division splits space across columns. With 4 spans and space 20, columns get
        // left/right of 0/15, 5/10, 10/5 and 15/0, so each neighbouring pair adds up to 20 and the
        // outer edges get 0.
        outRect.left = columnIndex * space / spanCount + edgeGap;
        outRect.right = space - (columnIndex + 1) * space / spanCount;
    }
}
