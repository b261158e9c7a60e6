/*
 * Shows a message as notification text in its own container layout, without the sent and received
 * frame. The content stub is inflated once per holder. convert formats the converted message body
 * with an empty first argument and puts the result into notificationTextView.
 */
package app.chat.messagelist.provider;

import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;
import com.obbevo.libchat.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;
import app.logic.MessageTextFormatter;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 通知消息
 */
public class NotificationItemProvider extends BaseItemProvider<MessageList.MessageItem> {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The stub is inflated once, at holder creation, because a ViewStub cannot be inflated a
        // second time.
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
    public int getLayoutId() {
        // This provider uses its own container layout rather than the shared bubble frame, so it
        // has no root layouts to show or hide.
        return R.layout.conversation_item_notification_container;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable MessageList.MessageItem data) {

        Message rcMessage = data.message;
        TextView textView = baseViewHolder.getView(R.id.notificationTextView);

        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(rcMessage);
        // The whole text shown comes from MessageTextFormatter.
        String text = MessageTextFormatter.format("", msgBody);
        textView.setText(text);
    }
}
