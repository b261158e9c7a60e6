/*
 * Builds the summary line for a one-to-one conversation and stores profile updates that belong to
 * its peer. With no draft, updateSummary shows the formatted latest message. With a draft, it
 * shows a warning-coloured draft label followed by the draft text. setConversation, which the
 * constructor calls, swaps the conversation and rebuilds content.
 */
package app.conversation.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.libchat.R;

import app.chat.message.convert.RcMessageConverter;
import app.logic.MessageTextFormatter;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

public class PrivateUiConversation extends BaseUiConversation {

    private final String tag3 = PrivateUiConversation.class.getSimpleName();
    public PrivateUiConversation(Context context, Conversation conversation) {
        super(context, conversation);
        setConversation(conversation);
    }

    @Override
    public void updateSummary() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String messageContentFormat;
        // The draft takes priority over the latest message; TextUtils.isEmpty treats both null and
        // "" as having no draft.
        if(TextUtils.isEmpty(conversation.getDraft())){
            BaseMsg rcMsg = RcMessageConverter.parseContent(conversation.getLatestMessage());
            BaseMsg.MsgBody messageContent = rcMsg.body;
            messageContentFormat = MessageTextFormatter.formatSummary("", messageContent);
            // An empty formatted string leaves content as an empty builder, not null.
            if (messageContentFormat.length() > 0) {
                spannableString.append(messageContentFormat);
            }
        }else{
            String rcikitDraft = context.getString(R.string.rc_conversation_summary_content_draft);
            SpannableString draft = new SpannableString(rcikitDraft);
            draft.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.rc_warning_color)), 0, rcikitDraft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Unlike the group summary, the draft is appended with its newlines kept.
            spannableString.append(draft).append(conversation.getDraft());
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

    }

    /**
     * 用户信息发生变更的监听
     */
    @Override
    public void onUserInfoUpdated(BatchUserInfo userInfo) {
        // The uid is turned into a string to match the target id, so profiles of other users are
        // not stored; group updates are ignored for private chats.
        if (String.valueOf(userInfo.getUid()).equals(this.conversation.getTargetId())) {
            this.setUserInfo(userInfo);
            RLog.d(tag3, "onUserInfoUpdate. name:" + conversation.getConversationTitle());
        }
    }
}
