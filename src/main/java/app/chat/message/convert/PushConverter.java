/*
 * Builds the push-notification settings for a RongCloud message by first parsing it into the app's
 * BaseMsg model through RcMessageConverter. The push text comes from summarize, which picks a line
 * by the body subclass and the conversation type. The push data is a PushData holder that carries
 * only the parsed schema and is passed through GsonUtils.toJson. buildPushConfig calls both builders, and each
 * one parses the same message again.
 */
package app.chat.message.convert;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.libsocket.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessagePushConfig;

public class PushConverter {

    private static final String TAG = "RcPushConverter";

    /**
     * Combines the summary text and the schema payload with a default AndroidConfig and an empty
     * template id.
     */
    public static MessagePushConfig buildPushConfig(Message rcMessage) {

        AndroidConfig androidConfig = new AndroidConfig.Builder().build();
        MessagePushConfig pushConfig = new MessagePushConfig.Builder()
                .setPushContent(buildPushContent(rcMessage))
                .setPushData(buildPushData(rcMessage))
                .setAndroidConfig(androidConfig)
                .setTemplateId("")
                .build();

        return pushConfig;
    }

    /**
     * Passes the parsed conversation type and body to summarize.
     */
    public static String buildPushContent(Message rcMessage) {
        BaseMsg bizMessage = RcMessageConverter.parseMessage(rcMessage);
        String type = bizMessage.conversationType;
        BaseMsg.MsgBody body = bizMessage.body;

        return summarize(type, body);
    }

    /**
     * The body subclass is checked first, then the exact conversation type "private" or "group",
     * and group lines are prefixed with "nickname:". Any other conversation type, or any other
     * body class, falls through to the empty string. body.from is read before any check, so body
     * and body.from must be non-null on every call.
     */
    public static String summarize(String conversationType, BaseMsg.MsgBody body) {

        String senderName = body.from.nickname;

        if (body instanceof TxtMsg) {
            if (conversationType.equals("private")) {
                return ((TxtMsg) body).content;
            } else if (conversationType.equals("group")) {
                return senderName + ":" + ((TxtMsg) body).content;
            }
        } else if (body instanceof ImgMsg) {
            if (conversationType.equals("private")) {
                return StringUtils.getString(R.string.chat_conversation_summary_img);
            } else if (conversationType.equals("group")) {
                return senderName + ":" + StringUtils.getString(R.string.chat_conversation_summary_img);
            }
        } else if (body instanceof RichTextMsg) {
            // Rich text returns its title in every conversation type, without a sender prefix.
            return ((RichTextMsg) body).title;
        } else if (body instanceof GifMsg) {
            if (conversationType.equals("private")) {
                return StringUtils.getString(R.string.chat_push_content_gif);
            } else if (conversationType.equals("group")) {
                return senderName + ":" + StringUtils.getString(R.string.chat_push_content_gif);
            }
        } else if (body instanceof GiftMsg) {
            GiftMsg giftMsg = (GiftMsg) body;
            String targetName = giftMsg.to.nickname;

            String giftName = giftMsg.giftName;
            int giftCount = giftMsg.num;

            String myName = StringUtils.getString(R.string.chat_conversation_summary_gift_you);

            // For a private gift of 3, the arguments are ("", the "you" string, "3X", giftName).
            // For a single gift, "" is passed instead of "1X". The group branch passes the
            // sender and recipient nicknames in the first two slots instead.
            if (conversationType.equals("private")) {
                return StringUtils.getString(R.string.chat_conversation_summary_gift, "", myName, giftCount == 1 ?
                        "" : giftCount + "X", giftName);
            } else if (conversationType.equals("group")) {
                return StringUtils.getString(R.string.chat_conversation_summary_gift, senderName, targetName,
                        giftCount == 1 ? "" : giftCount + "X", giftName);
            }
        }

        return "";
    }

    /**
     * The payload holds nothing but the schema of the parsed message.
     */
    public static String buildPushData(Message rcMessage) {
        BaseMsg bizMessage = RcMessageConverter.parseMessage(rcMessage);
        String schema = bizMessage.schema;

        PushData pushData = new PushData();
        pushData.schema = schema;

        return GsonUtils.toJson(pushData);
    }

    public static class PushData {
        public String schema;
    }
}
