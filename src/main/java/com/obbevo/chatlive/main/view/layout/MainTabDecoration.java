/*
 * Spacing for the two-column live grid: items of one column (span size 1) get half of
 * horizontalSpace on each inner side and verticalSpace below; full-row items get only the space
 * below. Values are in dp.
 */
package com.obbevo.chatlive.main.view.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.uikit.dialog.DensityUtils;

public class MainTabDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public MainTabDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = (int) DensityUtils.dp2px(horizontalSpace);
        this.verticalSpace = (int) DensityUtils.dp2px(verticalSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = verticalSpace;
        if (!(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() != 1) {
            return;
        }
        // left column keeps the outer edge, right column likewise
        if (params.getSpanIndex() == 0) {
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace / 2;
        } else {
            outRect.left = horizontalSpace / 2;
            outRect.right = horizontalSpace;
        }
    }
}
