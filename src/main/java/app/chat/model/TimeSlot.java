/*
 * Treats HH:mm:ss text as a time of day that can be shifted by a number of minutes. It also offers
 * static helpers for durations, formatting, and reading the hour and minute. All parsing and
 * formatting go through the one static timeFormat, so text is read as a moment on the format's
 * base day in the default time zone, and only the time is written back out. Parse failures are
 * caught and turned into 0 rather than thrown.
 */
package app.chat.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeSlot {
  public int offsetMinutes;
  public boolean active;
  public String timeText;

  public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

  public static int getDurationMinutes(String start, String end) {
    try {
      long startTime = timeFormat.parse(start).getTime();
      long endTime = timeFormat.parse(end).getTime();
      // an end before the start lies on the next day
      if (startTime > endTime) {
        endTime += 24 * 60 * 60 * 1000;
      }
      // Example: 23:00:00 to 01:00:00 pushes the end forward one day, giving 120 minutes. Equal
      // times give 0, and null or unparsable text also gives 0 through the catch.
      return (int) ((endTime - startTime) / 60 / 1000);
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * Pads hour and minute below 10 with a leading zero and always appends :00 seconds; for example,
   * (9, 5) gives 09:05:00 and (14, 30) gives 14:30:00. Values are not range-checked.
   */
  public static String formatTime(int hour, int minite) {
    String hh = "0" + hour;
    String mm = "0" + minite;
    if (hour < 10) {
      if (minite < 10) {
        return hh + ":" + mm + ":00";
      } else {
        return hh + ":" + minite + ":00";
      }
    } else {
      if (minite < 10) {
        return hour + ":" + mm + ":00";
      } else {
        return hour + ":" + minite + ":00";
      }
    }
  }

  /**
   * Reads the hour, 0 to 23, in the default time zone.
   */
  public static int getHourOfDay(long timeMillis) {
    try {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timeMillis);
      return calendar.get(Calendar.HOUR_OF_DAY);
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  public static int getMinuteOfHour(long timeMillis) {
    try {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timeMillis);
      return calendar.get(Calendar.MINUTE);
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * Adds offsetMinutes to the parsed time of day; when timeText cannot be parsed, parseMillis
   * yields 0 and only the offset remains.
   */
  public long getOffsetMillis() {
    try {
      return parseMillis() + offsetMinutes * 60 * 1000;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public String getTimeText() {
    if (TextUtils.isEmpty(timeText)) {
      return "";
    } else {
      return timeText;
    }
  }

  /**
   * Example: timeText 08:30:00 with offsetMinutes 90 gives 10:00:00, while 23:30:00 with 60 gives
   * 00:30:00, because the format drops the day rollover. Null or empty text gives an empty string.
   */
  public String getOffsetTimeText() {
    if (TextUtils.isEmpty(timeText)) {
      return "";
    } else {
      try {
        long millis = parseMillis() + offsetMinutes * 60 * 1000;
        Date date = new Date(millis);
        return timeFormat.format(date);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Gives the milliseconds of timeText on the format's base day, or 0 for null or unparsable text.
   */
  public long parseMillis() {
    try {
      return timeFormat.parse(timeText).getTime();
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }
}
