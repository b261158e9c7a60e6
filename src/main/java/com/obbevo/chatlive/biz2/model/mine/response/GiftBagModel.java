/*
 * Plain holder for one gift-bag entry: an image URL, a count kept as a string, and a type code
 * meant to be one of the TYPE_ constants.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

public class GiftBagModel {

    /**
     * Type codes fall in two groups, 1 to 5 and 50 to 55, declared out of numeric order; 51 is not
     * among them.
     */
    public static final int TYPE_HEAD_FRAME = 2;
    public static final int TYPE_USERDATA_CARD = 4;
    public static final int TYPE_GIFT = 55;
    public static final int TYPE_BEAUTIFUL_ACCOUNT = 3;
    public static final int TYPE_GIFT_BAG = 5;
    public static final int TYPE_EXPERIENCE = 54;
    public static final int TYPE_BO_COIN = 50;
    public static final int TYPE_CAR = 1;
    public static final int TYPE_GOLD_COIN = 53;
    public static final int TYPE_GOLD_BEAN = 52;




    private String giftBagImageUrl;
    /**
     * A String, so the count is kept as given and never parsed as a number in this class.
     */
    private String giftBagCount;
    private int giftBagType;

    public GiftBagModel() {
    }

    /**
     * Leaves giftBagType at 0, which matches none of the TYPE_ constants, so code switching on the
     * type needs a default case.
     */
    public GiftBagModel(String giftBagImageUrl, String giftBagCount) {
        this.giftBagImageUrl = giftBagImageUrl;
        this.giftBagCount = giftBagCount;
    }

    public GiftBagModel(String giftBagImageUrl, String giftBagCount, int giftBagType) {
        this.giftBagImageUrl = giftBagImageUrl;
        this.giftBagCount = giftBagCount;
        this.giftBagType = giftBagType;
    }

    public String getGiftBagCount() {
        return giftBagCount;
    }

    public String getGiftBagImageUrl() {
        return giftBagImageUrl;
    }

    public int getGiftBagType() {
        return giftBagType;
    }

    public void setGiftBagCount(String giftBagCount) {
        this.giftBagCount = giftBagCount;
    }

    public void setGiftBagImageUrl(String giftBagImageUrl) {
        this.giftBagImageUrl = giftBagImageUrl;
    }

    public void setGiftBagType(int giftBagType) {
        this.giftBagType = giftBagType;
    }
}
