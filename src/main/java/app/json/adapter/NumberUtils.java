/*
 * Helpers that check plain decimal strings and shorten counts for display.
 */
package app.json.adapter;

import java.util.regex.Pattern;

public class NumberUtils {

    public static boolean isNumeric(String str) {
        // Accepts an optional minus, digits and an optional fraction: "-12.5" matches, while "1.",
        // ".5", "+1" and "1e3" do not.
        Pattern p = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        return p.matcher(str).matches();
    }

    /**
     * 格式化cnt 大约数
     *
     * @param cnt 原始数
     * @return 格式化后的字符串
     */
    public static String formatCount(int cnt) {
        if (cnt < 0)
            return "0";
        if (cnt <= 9999) { // 万级以下
            return cnt + "";
        }
        if (cnt <= 99999999) {
            // 12345 / 1000 gives "12.345", which is cut to one decimal as "12.3k", truncated
            // rather than rounded.
            String temp = String.valueOf(cnt * 1.0 / 1000);
            String fix = temp.substring(0, temp.indexOf(".") + 2) + "k"; //保留一位小数;
            return fix;
        }
        // Counts above 99,999,999 also give "0".
        return "0";
    }

}
