/*
 * Message kinds the chat lists tell apart, each with the envelope action it comes from and the
 * item type used as the list's view type. fromString maps an action back to its kind; null or an
 * unlisted action gives MSG_UNKNOWN. Item types stay clear of the ones the live-room chat list
 * gives its own room messages (0, 1, 3, 4, 5, 6, 9, 10), apart from MSG_UNKNOWN.
 */
package com.obbevo.chatlive.biz2.model.im.msg;

public enum MessageContent {
    MSG_UNKNOWN("unknown_msg", 0),
    MSG_TEXT("txt_msg", 11),
    MSG_IMG("img_msg", 12),
    MSG_GIF("gif_msg", 13),
    MSG_GIFT("gift_msg", 14),
    MSG_GROUP_USER("group_user_msg", 15),
    MSG_GROUP_INFO("group_info_msg", 16),
    MSG_BANNED("banned_msg", 17),
    MSG_FOLLOW("follow_msg", 7);

    public final String action;
    public final int type;

    MessageContent(String action, int type) {
        this.action = action;
        this.type = type;
    }

    public static MessageContent fromString(String action) {
        if (action != null) {
            for (MessageContent content : values()) {
                if (content.action.equals(action)) {
                    return content;
                }
            }
        }
        return MSG_UNKNOWN;
    }
}
