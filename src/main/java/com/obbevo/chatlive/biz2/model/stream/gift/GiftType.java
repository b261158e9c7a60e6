/*
 * Holds the string codes for the avatar and banner gift types.
 */
package com.obbevo.chatlive.biz2.model.stream.gift;

/**
 * 礼物类型
 */
public interface GiftType {
    String TYPE_GIFT_AVATAR = "gmshow";
    String TYPE_GIFT_BANNER = "bnshow";
}
