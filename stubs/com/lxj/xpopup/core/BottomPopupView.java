/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): a popup whose content
 * spans the width of the screen at its bottom edge and slides up when shown. Only what the
 * project calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    private static final long SLIDE_DURATION = 250L;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** Full width at the bottom; a content layout of a fixed height keeps it, as the library's does. */
    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        ViewGroup.LayoutParams own = contentView == null ? null : contentView.getLayoutParams();
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                own != null && own.height > 0 ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void animateIn(final View content) {
        content.post(() -> {
            content.setTranslationY(content.getHeight());
            content.animate().translationY(0f).setDuration(SLIDE_DURATION).start();
        });
    }
}
