/*
 * Calendar-year helpers for ages shown on profile cells (current year minus birth year).
 */
package com.app.module.util;

import com.app.base.time.DateParts;

import java.util.Calendar;
import java.util.Date;

public final class DateHelper {

    private DateHelper() {
    }

    /** Calendar year of date in the default time zone; a null date throws. */
    public static int getYear(Date date) {
        return DateParts.getYear(date);
    }

    /** The current calendar year. */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
