/*
 * Hides the soft keyboard when a touch lands outside the focused input field. Screens call
 * hideOnTouchOutside from dispatchTouchEvent on ACTION_DOWN with their current focus; touches on
 * the field itself, or while no EditText has focus, change nothing.
 */
package com.obbevo.base.logic;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

public final class KeyboardHelper {
    private static final KeyboardHelper INSTANCE = new KeyboardHelper();

    private KeyboardHelper() {
    }

    public static KeyboardHelper getInstance() {
        return INSTANCE;
    }

    public void hideOnTouchOutside(View focus, MotionEvent ev) {
        if (!(focus instanceof EditText)) {
            return;
        }
        Rect bounds = new Rect();
        focus.getGlobalVisibleRect(bounds);
        if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            KeyboardUtils.hideSoftInput(focus);
            focus.clearFocus();
        }
    }
}
