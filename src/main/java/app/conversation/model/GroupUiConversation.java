/*
 * Builds the summary line for a group conversation and stores group profile updates that belong to
 * it. updateSummary parses the latest message through RcMessageConverter and formats it with
 * MessageTextFormatter. It then picks one of three layouts in priority order: a warning-coloured
 * mention prefix, a warning-coloured draft prefix, or the plain latest message. setConversation,
 * which the constructor calls, replaces the conversation and rebuilds content, so content matches
 * the last conversation given to it.
 */
package app.conversation.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.libchat.R;

import app.chat.message.convert.RcMessageConverter;
import app.logic.MessageTextFormatter;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashSet;
import java.util.Set;

public class GroupUiConversation extends BaseUiConversation{
    private String tag2 = GroupUiConversation.class.getSimpleName();
    /**
     * Reassigned on every updateSummary call; it is an empty string when neither a mention nor a
     * draft applies.
     */
    private SpannableString prefix; //用于展示消息发送内容前缀
    private Set<String> userIds;

    public GroupUiConversation(Context context, Conversation conversation) {
        super(context, conversation);
        RLog.d(tag2, "new group conversation.");
        userIds = new HashSet();
        // super has already stored the conversation; this call builds content for the first time.
        setConversation(conversation);
    }

    @Override
    public void updateSummary() {
        String messageContentFormat;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String senderNickname = TextUtils.isEmpty(conversation.getSenderUserName())? "" : conversation.getSenderUserName();
        // The latest message is converted to the app's own message model; its body supplies both
        // the formatted text and the sender nickname used below.
        BaseMsg rcMsg = RcMessageConverter.parseContent(conversation.getLatestMessage());
        BaseMsg.MsgBody msgBody = rcMsg.body;

        // Mentions take priority over drafts: with a mention count above zero, the row shows the
        // mention prefix followed by "nickname:text", whatever draft exists.
        if (conversation.getMentionedCount() > 0) {
            String conversationSummaryContentMentioned = context.getString(R.string.rc_conversation_summary_content_mentioned);
            prefix = new SpannableString(conversationSummaryContentMentioned);
            prefix.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.rc_warning_color)), 0, conversationSummaryContentMentioned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

           messageContentFormat = MessageTextFormatter.formatSummary("", msgBody);

            spannableString.append(prefix);
            if (!TextUtils.isEmpty(senderNickname)) {
                spannableString.append(msgBody.from.nickname + ":" + messageContentFormat);
            } else {
                spannableString.append(msgBody.from.nickname + ":" + messageContentFormat);
            }
        } else if (!TextUtils.isEmpty(conversation.getDraft())) {
            String senderNicknameDraft = this.context.getString(R.string.rc_conversation_summary_content_draft);
            String summary1 = conversation.getDraft();
            // Newlines are removed so that a multi-line draft stays on one summary line; for
            // example, "hi\nthere" is shown as "hithere".
            summary1 = summary1.replace("\n", "");
            prefix = new SpannableString(senderNicknameDraft);
            prefix.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.rc_warning_color)), 0, senderNicknameDraft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(prefix).append(summary1);
        } else {
            prefix = new SpannableString("");
             messageContentFormat = MessageTextFormatter.formatSummary("", msgBody);
            // Messages sent by the current user show the formatted text alone, with no sender
            // name.
            if (conversation.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
                spannableString.append(messageContentFormat);
            } else {
                if (TextUtils.isEmpty(senderNickname)) {
                } else if (TextUtils.isEmpty(messageContentFormat)) {

                }

                if (TextUtils.isEmpty(senderNickname) || TextUtils.isEmpty(messageContentFormat)) {
                }

                // An empty formatted text leaves the summary empty. Member-change, group-info and
                // ban notices show their text without a sender, and every other message reads
                // "nickname:text".
                if (!TextUtils.isEmpty(messageContentFormat)) {
                    if (msgBody instanceof GroupUserMsg || msgBody instanceof GroupInfoMsg || msgBody instanceof BannedMsg) {
                        spannableString.append(messageContentFormat);
                    } else {
                        spannableString.append(msgBody.from.nickname).append(":").append(messageContentFormat);
                    }
                }
            }
        }
        this.content = spannableString;
    }


    @Override
    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
        updateSummary();
    }

    /**
     * 群昵称变更的监听
     */
    @Override
    public void onGroupInfoUpdated(GroupInfo groupInfo) {
        if (groupInfo == null) {
            return;
        }

        // The group id is converted with String.valueOf so it can be compared with the string
        // target id; updates for other groups are ignored.
        if (String.valueOf(groupInfo.id).equals(this.conversation.getTargetId())) {
            RLog.d(tag2, "onGroupInfoUpdate. name:" + groupInfo.name);
            this.setGroupInfo(groupInfo);
        }
    }

    /**
     * 用户信息发生变更的监听
     */
    @Override
    public void onUserInfoUpdated(BatchUserInfo userInfo) {

    }
}
