/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): a popup whose content
 * is placed next to a view (PopupInfo.atView): below it, offsetY pixels apart, or above it when
 * there is not enough room below; horizontally centred on the view (shifted by offsetX) and kept
 * on screen. Only what the project calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void animateIn(final View content) {
        super.animateIn(content);
        if (content != null) {
            post(() -> placeNextToAtView(content));
        }
    }

    private void placeNextToAtView(View content) {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] self = new int[2];
        int[] anchor = new int[2];
        getLocationOnScreen(self);
        atView.getLocationOnScreen(anchor);
        int anchorLeft = anchor[0] - self[0];
        int anchorTop = anchor[1] - self[1];
        int width = content.getWidth();
        int height = content.getHeight();

        int left = anchorLeft + (atView.getWidth() - width) / 2 + popupInfo.offsetX;
        left = Math.max(0, Math.min(left, getWidth() - width));
        int top = anchorTop + atView.getHeight() + popupInfo.offsetY;
        if (top + height > getHeight()) {
            top = Math.max(0, anchorTop - popupInfo.offsetY - height);
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.leftMargin = left;
        lp.topMargin = top;
        content.setLayoutParams(lp);
    }
}
