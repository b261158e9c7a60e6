/*
 * Text of an IM message body for places that show it as one line of text. format gives the line
 * a notice or gift shows in the chat (group member changes, renames, mutes, follow, visit
 * and payment notices, plain text; a gift line ends with "<gift name> x<count>"). formatSummary gives the line under a conversation in the
 * conversation list, which also covers pictures, GIFs and rich text with their placeholders. Both
 * put prefix in front; a body they do not know gives just the prefix.
 */
package app.logic;

import com.blankj.utilcode.util.StringUtils;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UsersBean;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.FollowMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.PayMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.VisitorMsg;
import com.obbevo.libchat.R;

import java.util.List;

public final class MessageTextFormatter {

    private MessageTextFormatter() {
    }

    /** prefix followed by the chat line of body. */
    public static String format(String prefix, BaseMsg.MsgBody body) {
        String start = prefix == null ? "" : prefix;
        if (body == null) {
            return start;
        }
        if (body instanceof GiftMsg) {
            // the chat line ends with the gift name, " x" and the count, where the gift picture
            // is drawn over the name
            GiftMsg gift = (GiftMsg) body;
            return start + giftText(gift, "") + " x" + gift.num;
        }
        return start + describe(body);
    }

    /** prefix followed by the conversation-list line of body. */
    public static String formatSummary(String prefix, BaseMsg.MsgBody body) {
        String start = prefix == null ? "" : prefix;
        if (body == null) {
            return start;
        }
        if (body instanceof ImgMsg) {
            return start + StringUtils.getString(R.string.chat_conversation_summary_img);
        }
        if (body instanceof GifMsg) {
            return start + StringUtils.getString(R.string.chat_push_content_gif);
        }
        if (body instanceof RichTextMsg) {
            return start + nonNull(((RichTextMsg) body).title);
        }
        return start + describe(body);
    }

    private static String describe(BaseMsg.MsgBody body) {
        String sender = body.from != null ? nonNull(body.from.nickname) : "";
        if (body instanceof TxtMsg) {
            return nonNull(((TxtMsg) body).content);
        }
        if (body instanceof GiftMsg) {
            GiftMsg gift = (GiftMsg) body;
            return giftText(gift, gift.num > 1 ? gift.num + "X" : "");
        }
        if (body instanceof GroupUserMsg) {
            return describeMembers((GroupUserMsg) body);
        }
        if (body instanceof GroupInfoMsg) {
            return StringUtils.getString(R.string.chat_conversation_summary_group_name_change,
                    nonNull(((GroupInfoMsg) body).groupName));
        }
        if (body instanceof BannedMsg) {
            BannedMsg banned = (BannedMsg) body;
            String name = firstName(banned.bannedUsers);
            switch (banned.bannedType) {
                case 1:
                    return StringUtils.getString(R.string.chat_conversation_summary_group_all_banned, sender);
                case 2:
                    return StringUtils.getString(R.string.chat_conversation_summary_group_all_unbanned, sender);
                case 3:
                    return StringUtils.getString(R.string.chat_conversation_summary_group_user_banned, name, sender);
                case 4:
                    return StringUtils.getString(R.string.chat_conversation_summary_group_user_unbanned, name, sender);
                default:
                    return "";
            }
        }
        if (body instanceof FollowMsg) {
            return StringUtils.getString(R.string.chat_conversation_summary_follow_you, "");
        }
        if (body instanceof VisitorMsg) {
            return StringUtils.getString(R.string.chat_conversation_summary_visit_you, sender);
        }
        if (body instanceof PayMsg) {
            PayMsg pay = (PayMsg) body;
            return pay.payStatus == 0
                    ? StringUtils.getString(R.string.chat_conversation_summary_pay_success, String.valueOf(pay.bobiCoin))
                    : "";
        }
        return "";
    }

    private static String giftText(GiftMsg gift, String count) {
        String sender = gift.from != null ? nonNull(gift.from.nickname) : "";
        String target = gift.to != null ? nonNull(gift.to.nickname) : "";
        if (target.isEmpty()) {
            target = StringUtils.getString(R.string.chat_conversation_summary_gift_you);
        }
        return StringUtils.getString(R.string.chat_conversation_summary_gift, sender, target, count,
                nonNull(gift.giftName));
    }

    /** changeType: 1 and 2 joined, 3 removed, 4 level changed, 5 blocked. */
    private static String describeMembers(GroupUserMsg msg) {
        int total = msg.users != null ? msg.users.size() : 0;
        String name = firstName(msg.users);
        switch (msg.changeType) {
            case 1:
            case 2:
                return total > 1
                        ? StringUtils.getString(R.string.chat_conversation_summary_member_join_more, name, total)
                        : StringUtils.getString(R.string.chat_conversation_summary_member_join, name);
            case 3:
                return total > 1
                        ? StringUtils.getString(R.string.chat_conversation_summary_member_kick_more, name, total)
                        : StringUtils.getString(R.string.chat_conversation_summary_member_kick, name);
            case 4:
                return StringUtils.getString(R.string.chat_conversation_summary_member_level, name);
            case 5:
                return total > 1
                        ? StringUtils.getString(R.string.chat_conversation_summary_member_block_more, name, total)
                        : StringUtils.getString(R.string.chat_conversation_summary_member_block, name);
            default:
                return "";
        }
    }

    private static String firstName(List<UsersBean> users) {
        return users == null || users.isEmpty() ? "" : nonNull(users.get(0).nickname);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
