/*
 * Renders group membership, group info and ban notices as a single-line system message. Matching
 * accepts exactly those three body types, the view holder inflates the group notification layout,
 * and binding places the formatter's text for the body into the message field.
 */
package app.chat.message.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.logic.MessageTextFormatter;
import app.widget.adapter.ItemActionListener;
import app.chat.model.ChatMessage;

import java.util.List;

/**
 * 群相关的消息提示
 */
public class GroupNotificationMessageItemProvider<T extends BaseMsg.MsgBody> extends AbstractMessageItemProvider<T> {

    private static final String TAG = "GroupNotificationMessageItemProvider";

    @Override
    public boolean matches(BaseMsg.MsgBody msgBody) {
        return (msgBody instanceof GroupUserMsg) || (msgBody instanceof GroupInfoMsg || (msgBody instanceof BannedMsg));
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_group_information_notification_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }


    @Override
    public void bind(ViewHolder holder, ViewHolder parent, T backMsg, ChatMessage uiMessage, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> clickListener) {
        // An empty prefix is passed, so the shown text comes entirely from how the formatter
        // describes the body.
        holder.setText3(R.id.rc_msg, MessageTextFormatter.format("", backMsg));
    }
}
