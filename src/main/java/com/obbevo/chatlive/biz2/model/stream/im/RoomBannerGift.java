/*
 * One site-wide gift broadcast shown as a banner in live rooms. type picks the banner variant:
 * 0 a regular gift (sender, receiver, gift image and count; tapping jumps to roomId), 1 an extra
 * reward (giftExtra: amount and reward kind), 2 a game win (receiver and count, combo level).
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomBannerGift {
    public int type;
    public User from;
    public User to;
    public GiftExtra giftExtra;
    /** Combo level of a game banner: 0, 1 or 2. */
    public int combo;
    public int count;
    public long giftid;
    public String giftUrl;
    /** Live room the gift was sent in. */
    public long roomId;

    public static class User {
        public String nick;
        /** The user's id; 0 when the message carries none. */
        public int uid;
    }

    public static class GiftExtra {
        public int num;
        /** Kind of the extra reward: 0 or 1. */
        public int type;
    }
}
