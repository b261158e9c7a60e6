/*
 * Turns raw counts into short display strings. It gives a distance in mm, m or km with two
 * decimals, or a count scaled by 10^4 or 10^8 with one decimal and the matching unit. It also
 * provides a random fallback for empty counts, a digit check and removal of a trailing ".0".
 */
package app.drawable;

import java.math.BigDecimal;
import java.util.Random;

/**
 * Count Formatter
 */
public class CountFormatter {

    /**
     * Formats a count as a distance with mm, m or km unit
     *
     * @param bamboosNum te count of bamboos
     * @return the formatted distance
     * @see #formatLiveCount(String)
     */
    public static String formatDistance(Long bamboosNum) {
        String dis;
        float num;
        // Up to 1,000,000 is divided by 1000 and shown in "mm", below 1e9 by 1e6 in "m", otherwise
        // by 1e9 in "km". A null argument throws on unboxing.
        if (bamboosNum <= 1000000) {
            num = (float) ((float) bamboosNum) / (1000);
            dis = "mm";
        } else if (bamboosNum < 1000000000) {
            num = (float) ((float) bamboosNum) / (1000 * 1000);
            dis = "m";
        } else {
            num = (float) ((float) bamboosNum) / (1000 * 1000 * 1000);
            dis = "km";
        }
        // Rounds to two decimals: 1,234,567 gives 1.234567, then ×100 = 123.4567 rounds to 123,
        // then ÷100 = 1.23, so the result is "1.23m".
        num = ((float) Math.round(num * 100))/100;
        return num+dis;
    }

    /**
     * Format live count
     *
     * @param livetext Live Count
     * @return the formatted live count based the number
     * @see #formatDistance(Long)
     */
    public static String formatLiveCount(String livetext) {
        try {
            double text = Double.parseDouble(livetext);
            if (text >= 1e8) { //亿
                text = text / 1e8;
                // String.valueOf gives the double's shortest decimal form, so BigDecimal rounds
                // 12.3456 and not its longer binary expansion. "123456" becomes "12.3万", and
                // "50000" becomes "5.0", which is stripped to "5万".
                BigDecimal decimal = new BigDecimal(String.valueOf(text));
                String newCount = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                livetext = stripTrailingZero(newCount) + "亿";
            } else if (text >= 1e4) { //万
                text = text / 1e4;
                BigDecimal decimal = new BigDecimal(String.valueOf(text));
                String newCount = decimal.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                livetext = stripTrailingZero(newCount) + "万";
            } else {
                // Below 10^4 the value is truncated, so "99.9" shows as "99". Unparseable text
                // goes to the catch and yields "".
                int newCount = (int) text;
                livetext = String.valueOf(newCount);
            }
            return livetext;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Get a random value if {@code count} is empty
     *
     * @param count the look count to random if empty
     * @return count if not empty or a random number string from 1 to 10
     */
    public static String randomIfEmpty(String count) {
        // nextInt(10) yields 0 to 9, so the result is "1" to "10". count must be non-null.
        return count.isEmpty() ? String.format("%d", new Random().nextInt(10) + 1) : count;
    }


    public static boolean isDigits(String str) {
        int i;
        // An empty string skips the loop and returns true. Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String stripTrailingZero(String text) {
        if (null == text) {
            return text;
        }
        try {
            // Only a literal ".0" suffix is removed: "10.0" becomes "10", while "2.50" is left
            // unchanged.
            if (text.endsWith(".0")) {
                return text.substring(0, text.length() - 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }
}
