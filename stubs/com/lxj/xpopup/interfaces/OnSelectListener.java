/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): hears which row of a
 * list popup was picked. Only what the project calls.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
