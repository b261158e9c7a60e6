/*
 * Renders a fallback row for any message body handed to it: matching accepts every body, the view
 * holder inflates the group notification layout, and binding logs the raw message and then fills
 * the text field with a fixed unknown-message string.
 */
package app.chat.message.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.logging.file.LogUtils;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.UnKnownMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.widget.adapter.ItemActionListener;
import app.chat.model.ChatMessage;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

/**
 * 没有实现的消息
 */
public class UnknownMessageItemProvider extends AbstractMessageItemProvider<UnKnownMsg> {

    private static final String TAG = "DefaultMessageItemProvider";

    @Override
    public boolean matches(BaseMsg.MsgBody msgBody) {
        // The body is logged for debugging before it is accepted; the result never depends on the
        // body, so every message type matches.
        LogUtils.logDebug(TAG, "msgBody --> " + GsonUtils.toJson(msgBody));
        return true;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_group_information_notification_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bind(ViewHolder holder, ViewHolder parent, UnKnownMsg msgBody, ChatMessage uiMessage, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> clickListener) {
        LogUtils.logDebug(TAG, "uiMessage --> " + GsonUtils.toJson(uiMessage.getMessage()));
        // The message content itself is never shown; only the localized placeholder string from
        // resources is displayed.
        holder.setText3(R.id.rc_msg, holder.getContext().getString(R.string.rc_message_unknown));
    }

}
