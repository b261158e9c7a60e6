/*
 * Hides the soft keyboard when the user touches outside the focused text field: screens forward
 * each touch-down with their currently focused view, and a touch that lands outside that EditText
 * closes the keyboard and clears the field's focus.
 */
package com.app.module.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusTouchHelper {

    private static final FocusTouchHelper INSTANCE = new FocusTouchHelper();

    private FocusTouchHelper() {
    }

    public static FocusTouchHelper getInstance() {
        return INSTANCE;
    }

    /** Call on ACTION_DOWN with the focused view (may be null). */
    public void onTouchDown(View focused, MotionEvent ev) {
        if (!(focused instanceof EditText) || ev == null) {
            return;
        }
        if (isInside(focused, ev)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) focused.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        focused.clearFocus();
    }

    private static boolean isInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
