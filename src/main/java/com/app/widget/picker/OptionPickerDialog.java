/*
 * Single-column option picker: lists the items (by their picker text, or their string form),
 * preselects one, and hands the tapped index to the listener in the first of its three option
 * slots (the other two are for linked columns and stay null here).
 */
package com.app.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.List;

public class OptionPickerDialog<T> {
    /** An item that names the text it is listed with. */
    public interface Item {
        String getPickerText();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(Integer options1, Integer options2, Integer options3, View view);
    }

    private final Activity activity;
    private final List<T> items;
    private final int selected;
    private final OnOptionsSelectListener listener;

    public OptionPickerDialog(Activity activity, List<T> items, int selected, OnOptionsSelectListener listener) {
        this.activity = activity;
        this.items = items;
        this.selected = selected;
        this.listener = listener;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items == null ? 0 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof Item ? ((Item) item).getPickerText() : String.valueOf(item);
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionsSelect(which, null, null, null);
                    }
                })
                .show();
    }
}
