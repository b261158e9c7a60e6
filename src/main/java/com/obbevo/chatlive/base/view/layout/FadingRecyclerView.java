/*
 * RecyclerView for the live chat list that fades its top edge, so older messages scrolling out
 * at the top dissolve instead of being cut off. The bottom edge, where new messages arrive,
 * stays sharp.
 */
package com.obbevo.chatlive.base.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FadingRecyclerView extends RecyclerView {

    public FadingRecyclerView(Context context) {
        this(context, null);
    }

    public FadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (30 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Only the top edge fades.
        return 0f;
    }
}
