/*
 * Date picker for forms: opens on the given day (today when none is given, never later than
 * today) and hands the chosen day, at midnight, to the listener.
 */
package com.app.widget.picker;

import android.app.Activity;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog {
    public interface OnDateSelectListener {
        void onDateSelect(Date date, View view);
    }

    private final Activity activity;
    private final Calendar selected;
    private final OnDateSelectListener listener;

    public DatePickerDialog(Activity activity, Calendar selected, OnDateSelectListener listener) {
        this.activity = activity;
        this.selected = selected == null ? Calendar.getInstance() : selected;
        this.listener = listener;
    }

    public void show() {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                (view, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(year, month, dayOfMonth);
                    if (listener != null) {
                        listener.onDateSelect(calendar.getTime(), view);
                    }
                },
                selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
