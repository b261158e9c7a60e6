/*
 * Spacing for the one-column PK list: horizontalSpace on both sides and verticalSpace below each
 * row. Values are in dp.
 */
package com.obbevo.chatlive.main.view.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.uikit.dialog.DensityUtils;

public class MainPkTabDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public MainPkTabDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = (int) DensityUtils.dp2px(horizontalSpace);
        this.verticalSpace = (int) DensityUtils.dp2px(verticalSpace);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        outRect.bottom = verticalSpace;
    }
}
