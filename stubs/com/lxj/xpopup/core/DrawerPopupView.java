/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): a popup whose content
 * fills the height of the screen at its left or right edge (PopupInfo.popupPosition). Only what
 * the project calls.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        boolean right = popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Right;
        return new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4,
                ViewGroup.LayoutParams.MATCH_PARENT, right ? Gravity.END : Gravity.START);
    }
}
