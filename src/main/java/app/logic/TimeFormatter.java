/*
 * Turns message timestamps (milliseconds) into the short time labels of the chat screens. format
 * gives the label over a message: "HH:mm" for today, "MM-dd HH:mm" earlier this year, otherwise
 * "yyyy-MM-dd HH:mm". formatTime gives the shorter label of a conversation list row: "HH:mm" for
 * today, "MM-dd" earlier this year, otherwise "yyyy-MM-dd".
 */
package app.logic;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long timeMillis) {
        if (isToday(timeMillis)) {
            return pattern("HH:mm", timeMillis);
        }
        if (isThisYear(timeMillis)) {
            return pattern("MM-dd HH:mm", timeMillis);
        }
        return pattern("yyyy-MM-dd HH:mm", timeMillis);
    }

    public static String formatTime(long timeMillis) {
        if (isToday(timeMillis)) {
            return pattern("HH:mm", timeMillis);
        }
        if (isThisYear(timeMillis)) {
            return pattern("MM-dd", timeMillis);
        }
        return pattern("yyyy-MM-dd", timeMillis);
    }

    private static String pattern(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    private static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isThisYear(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }
}
