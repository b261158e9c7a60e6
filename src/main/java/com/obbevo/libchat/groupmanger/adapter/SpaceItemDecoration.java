/*
 * Spaces grid items so each column gets an equal share of the horizontal gutter while the outer
 * edges stay flush. With spanCount 3 and space 30, the three columns get left/right of 0/20, 10/10
 * and 20/0, so every gap between neighbours totals 30, and each item gets 30 on top.
 */
package com.obbevo.libchat.groupmanger.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount; // 列数
    private int space; // 间距

    public SpaceItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    private int dpToPx(int dp, View view) {
        float density = view.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // 获取item在列表中的位置
        int column = position % spanCount; // 获取item所在的列数

        // Negative positions get no offsets, so column is used only after this check.
        if (position >= 0) {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            outRect.top = space;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
