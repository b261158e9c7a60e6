/*
 * Defines the string keys for gift and share statistics, each in a day, month and total scope,
 * groups them into one array per kind and tells a key's kind by exact match against the three
 * constants.
 */
package app.live.stats;

public class StatKeys {
    // 礼物统计
    public static final String GIFT_DATE = "gift_date";    // 今日礼物
    public static final String GIFT_MONTH = "gift_month";  // 本月礼物
    public static final String GIFT_TOTAL = "gift_total";  // 总礼物

    // 分享统计
    public static final String SHARE_DATE = "share_date";    // 今日分享
    public static final String SHARE_MONTH = "share_month";  // 本月分享
    public static final String SHARE_TOTAL = "share_total";  // 总分享

    // 礼物统计数据键列表
    public static final String[] GIFT_KEYS = {
            GIFT_DATE,
            GIFT_MONTH,
            GIFT_TOTAL
    };

    // 分享统计数据键列表
    public static final String[] SHARE_KEYS = {
            SHARE_DATE,
            SHARE_MONTH,
            SHARE_TOTAL
    };

    // 判断是否为分享统计
    public static boolean isShareKey(String type) {
        // The constant is the receiver of equals, so a null or unknown type gives false instead of
        // throwing; e.g. "share_month" is true, "gift_month" false.
        return SHARE_DATE.equals(type) || 
               SHARE_MONTH.equals(type) ||
               SHARE_TOTAL.equals(type);
    }

    // 判断是否为礼物统计
    public static boolean isGiftKey(String type) {
        // Same exact, case-sensitive match as isShareKey, and null also gives false.
        return GIFT_DATE.equals(type) || 
               GIFT_MONTH.equals(type) ||
               GIFT_TOTAL.equals(type);
    }
}
