/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): the entry animations a
 * popup's content can be shown with. Only the values the project uses.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Grows from the centre while fading in. */
    ScaleAlphaFromCenter,
    /** Slides in from the right edge. */
    TranslateFromRight,
    /** Slides up from the bottom while fading in. */
    TranslateAlphaFromBottom,
    /** Appears at once. */
    NoAnimation
}
