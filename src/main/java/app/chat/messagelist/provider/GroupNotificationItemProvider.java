/*
 * Renders group events (member changes, a group rename and mute changes) as a notification line
 * inside the shared frame layout. convert does not call super.convert; it hides both bubble roots
 * and shows the notification root itself. The class of the converted body picks the case, a change
 * type or banned type picks the string resource, and the number of affected users chooses between
 * the single and the "more" form. The initiator's nickname comes from the body's sender, while the
 * affected user's name is the first entry of the users list.
 */
package app.chat.messagelist.provider;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.libchat.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;

import com.blankj.utilcode.util.StringUtils;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 群成员变更、群名称变更和禁言状态变更的通知消息
 */
public class GroupNotificationItemProvider extends BaseMessageItemProvider2 {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // The notification layout goes into the frame's content stub once per holder.
        ViewStub contentViewStub = baseViewHolder.getView(R.id.contentViewStub);
        contentViewStub.setLayoutResource(R.layout.conversation_item_notification);
        contentViewStub.inflate();

        return baseViewHolder;
    }

    @Override
    public int getItemViewType() {
        return  MessageContent.MSG_GROUP_USER.type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable MessageList.MessageItem data) {

        Message rcMessage = data.message;

        // super.convert is skipped, so this method hides the bubble roots itself in case the
        // recycled holder was showing a bubble.
        baseViewHolder.getView(R.id.sendRootLayout).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.receiveRootLayout).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.ntfRootLayout).setVisibility(View.VISIBLE);

        TextView textView = baseViewHolder.getView(R.id.notificationTextView);

        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(rcMessage);
        String nickname = msgBody.from.nickname; // 事件发起人的名字
        // The text stays empty for unmatched body classes or type codes. The final setText then
        // clears any text left from an earlier bind.
        String text = "";
        if(msgBody instanceof GroupUserMsg) {
            GroupUserMsg groupUserMsg = ((GroupUserMsg) msgBody);
            int type = groupUserMsg.changeType;
            int total = groupUserMsg.users.size();
            // Only the first affected user is named, and the rest are covered by the total. For
            // example, three users give the "more" string with the first name and 3.
            String name = ((GroupUserMsg) msgBody).users.get(0).nickname;
            // changeType picks the resource: 1 and 2 the join strings, 3 kick, 4 level and 5
            // block. Other values leave the text empty.
            if(type == 1) {
                if(total > 1) {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_join_more, name, total);
                } else {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_join, name);
                }
            } else if(type == 2) {
                if(total > 1) {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_join_more, name, total);
                } else {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_join, name);
                }
            } else if (type == 3) {
                if(total > 1) {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_kick_more, name, total);
                } else {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_kick, name);
                }
            } else if (type == 4) {
                // The level change names only the first user, whatever the total.
                text = StringUtils.getString(R.string.chat_conversation_summary_member_level, name);
            } else if (type == 5) {
                if(total > 1) {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_block_more, name, total);
                } else {
                    text = StringUtils.getString(R.string.chat_conversation_summary_member_block, name);
                }
            }

        }  else if (msgBody instanceof GroupInfoMsg) {
            // A rename shows the new group name carried in the message.
            String name = ((GroupInfoMsg) msgBody).groupName;
            text = StringUtils.getString(R.string.chat_conversation_summary_group_name_change, name);
        } else if (msgBody instanceof BannedMsg) {
            // 更改禁言状态
            int type = ((BannedMsg) msgBody).bannedType;
            // name is the affected user and is used only by types 3 and 4. Types 1 and 2 use the
            // initiator's nickname instead.
            String name = ((BannedMsg) msgBody).bannedUsers.isEmpty() ? "" : ((BannedMsg) msgBody).bannedUsers.get(0).nickname;
            if(type == 2) {
                // 取消所有人禁言
                text = StringUtils.getString(R.string.chat_conversation_summary_group_all_unbanned, nickname);
            } else if(type == 3) {
                text = StringUtils.getString(R.string.chat_conversation_summary_group_user_banned, name, nickname);
            } else if (type == 1) {
                text = StringUtils.getString(R.string.chat_conversation_summary_group_all_banned, nickname);
            } else if (type == 4) {
                // 给谁取消禁言了， name是被取消禁言的，nickname是发起人
                text = StringUtils.getString(R.string.chat_conversation_summary_group_user_unbanned, name, nickname);
            }
        }
        textView.setText(text);
    }
}
