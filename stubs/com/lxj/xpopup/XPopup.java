/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): the builder that
 * collects how a popup behaves (dimmed background, back key and outside taps dismiss it, status
 * bar shadow, drag, destroy on dismiss) and hands that to a custom popup view. Only what the
 * project calls.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Dim the page behind the popup. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg == null || hasShadowBg;
            return this;
        }

        /** Close the popup on the back key. */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss == null || dismiss;
            return this;
        }

        /** Close the popup on a tap outside its content. */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss == null || dismiss;
            return this;
        }

        /** Also dim the status bar area (not drawn by this replacement). */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        /** Let the user drag the popup away (not offered by this replacement). */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        /** Release the popup's views once it is dismissed; it is not shown again. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Entry animation of the popup's content. */
        public Builder popupAnimation(com.lxj.xpopup.enums.PopupAnimation popupAnimation) {
            info.popupAnimation = popupAnimation;
            return this;
        }

        /** Side a drawer popup (DrawerPopupView) opens from. */
        public Builder popupPosition(com.lxj.xpopup.enums.PopupPosition popupPosition) {
            info.popupPosition = popupPosition;
            return this;
        }

        /** View an attached popup (AttachPopupView) is placed next to. */
        public Builder atView(android.view.View atView) {
            info.atView = atView;
            return this;
        }

        /** Vertical gap, in pixels, between an attached popup and its view. */
        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        /** Horizontal shift, in pixels, of an attached popup. */
        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        /** Dark colours for the built-in list popups. */
        public Builder isDarkTheme(boolean isDarkTheme) {
            info.isDarkTheme = isDarkTheme;
            return this;
        }

        /** Centre an attached popup horizontally on its view (not done by this replacement). */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            return this;
        }

        /**
         * A list attached to atView: one row per entry of data (with the icon of the same index when
         * iconIds is given), built from bindItemLayoutId (a row with tv_text and iv_image) or a plain
         * text row when it is 0. bindLayoutId is not used. A tap reports the row to selectListener
         * and closes the popup.
         */
        public com.lxj.xpopup.impl.AttachListPopupView asAttachList(String[] data, int[] iconIds,
                com.lxj.xpopup.interfaces.OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
            com.lxj.xpopup.impl.AttachListPopupView popupView =
                    new com.lxj.xpopup.impl.AttachListPopupView(context, bindItemLayoutId);
            popupView.setStringData(data, iconIds);
            popupView.setOnSelectListener(selectListener);
            popupView.popupInfo = info;
            return popupView;
        }

        /** Gives the collected settings to popupView and returns it, ready for show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
