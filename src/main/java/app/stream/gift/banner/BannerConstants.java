/*
 * Holds the string code constant for the gift banner.
 */
package app.stream.gift.banner;

public class BannerConstants {

    public static final String GIFT_BANNER_CODE = "63";

}
