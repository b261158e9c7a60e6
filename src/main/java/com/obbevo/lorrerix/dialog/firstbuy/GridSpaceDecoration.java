/*
 * Spaces out the cells of a RecyclerView grid with outer margins and inner gaps. The horizontal
 * offsets are split so every cell loses the same total width. Five-item lists get separate
 * last-row handling that uses edgeH2 as its outer margin.
 */
package com.obbevo.lorrerix.dialog.firstbuy;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int gridSize;
    private int edgeH;
    private final int edgeH2;
    private final int spaceH;
    private final int spaceV;

    public GridSpaceDecoration(
            int gridSize,
            int spaceH,
            int spaceV,
            int edgeH,
            int edgeH2) {
        this.gridSize = gridSize;
        this.spaceH = spaceH;
        this.spaceV = spaceV;
        this.edgeH = edgeH;
        this.edgeH2 = edgeH2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // Integer division counts only full rows, so riginSize is the index of the first item in a
        // partial last row.
        int rowCount = itemCount / gridSize;//行数
        int riginSize = rowCount * gridSize;
        int lastRowSize = itemCount - riginSize;
        int columnIndex = position % gridSize;
        // Every row after the first gets spaceV above it, which puts gaps between rows but none
        // above the grid.
        if (position / gridSize != 0) {
            outRect.top = spaceV;
        }

        // This branch only runs when the partial row holds this position, so lastRowSize is at
        // least 1 and the division is defined. With gridSize 3, positions 3 and 4 form that row;
        // position 3 gets only a left offset and position 4 only a right offset.
        if (itemCount == 5 && position >= riginSize) {
            //最后一行
            float VW2 = ((lastRowSize - 1) * spaceH + edgeH2 * 2) * 1.0f / lastRowSize;
            float columnLeft2 = edgeH2 + columnIndex * (spaceH - VW2);

            if (position == 3) {
                outRect.left = Math.round(columnLeft2);
            }
            if (position == 4) {
                outRect.right = Math.round(VW2 - columnLeft2);
            }
        } else {
            // VW is the horizontal offset each cell takes. With gridSize 4, spaceH 30 and edgeH
            // 10, VW is 27.5. Column 0 gets left 10 and right 18 (17.5 rounded), and column 1 gets
            // left 13 (12.5) and right 15, so the gap between them is 30.
            float VW = ((gridSize - 1) * spaceH + edgeH * 2) * 1.0f / gridSize;
            float columnLeft = edgeH + columnIndex * (spaceH - VW);

            outRect.left = Math.round(columnLeft);
            outRect.right = Math.round(VW - columnLeft);
        }

        Log.e("GridSpaceDecoration", "position:" + position + "    columnIndex: " + columnIndex +
                "    top ->" + outRect.top + "    left,right ->" + outRect.left + "," + outRect.right);
    }
}
