/*
 * The calendar fields of a date in the device's time zone: year, month (0 = January, as Calendar
 * counts) and day of month.
 */
package com.app.base.time;

import java.util.Calendar;
import java.util.Date;

public final class DateParts {
    private DateParts() {
    }

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH);
    }

    public static int getDayOfMonth(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    private static int field(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
