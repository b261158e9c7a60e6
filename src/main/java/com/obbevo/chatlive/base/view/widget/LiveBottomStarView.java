/*
 * Layer above the live room's bottom bar in which the like stars float up (placed in the room
 * layouts under the id liveBottomStarView; the room's gift logic is handed this view). It adds
 * nothing to FrameLayout yet.
 */
package com.obbevo.chatlive.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveBottomStarView extends FrameLayout {

    public LiveBottomStarView(Context context) {
        super(context);
    }

    public LiveBottomStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
