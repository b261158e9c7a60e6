/*
 * Binds the shared chat-row frame for one message. It hides the notification block, works out the
 * direction from the message's send direction, and shows one of two blocks. A received row gets a
 * name row with level cells in group chats only, the sender's avatar and the received time. A sent
 * row gets the session user's avatar, the sent time, and a read or unread receipt in private chats
 * only. Subclasses call super.convert first and then fill the content views they inflated into the
 * send and receive stubs, so this class owns the frame and subclasses own the bubble content.
 */
package app.chat.messagelist.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.message.convert.ConversationConverter;
import app.chat.message.convert.RcMessageConverter;
import app.chat.menu.MessageLongClickHelper;
import app.chat.model.ChatMessage;
import app.chat.model.MessageList;
import app.databus.UserSession;
import app.image.ImageLoader;
import app.logic.TimeFormatter;

import io.rong.imlib.model.Message;

/**
 * Every subclass shares chat_item_messagelist, which holds the send, receive and notification root
 * layouts that convert switches between.
 */
public abstract class BaseMessageItemProvider2 extends BaseItemProvider<MessageList.MessageItem> {

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_messagelist;
    }

    /** A long press on a bubble row opens the message menu (copy, quote, delete). */
    @Override
    public boolean onLongClick(@NonNull BaseViewHolder helper, @NonNull View view, MessageList.MessageItem data, int position) {
        MessageLongClickHelper.INSTANCE.showLongClickMenu(view, context, new ChatMessage(data.message), null);
        return true;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MessageList.MessageItem messageItem) {
        // Bubble rows never show the notification block. GroupNotificationItemProvider skips this
        // method and makes that block visible itself.
        baseViewHolder.getView(R.id.ntfRootLayout).setVisibility(View.GONE);
        Message msg = messageItem.message;
        // 1: sent, 2: received
        int viewDirection = msg.getMessageDirection() == Message.MessageDirection.SEND ? 1 : 2;
        // The result is compared case-insensitively against "group" and "private" below. Any other
        // value hides both the name row and the receipt.
        String conversationType = ConversationConverter.toMyType(msg.getConversationType());
        // Received rows read nickname, level, anchorLevel and avatar from msgBody.from, so the
        // converted body must carry its sender.
        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(msg);

        if(viewDirection == 2) {
            // Both root layouts are set on every bind because recycled holders move between sent
            // and received messages.
            baseViewHolder.getView(R.id.sendRootLayout).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.receiveRootLayout).setVisibility(View.VISIBLE);

            TextView receiveTimeTextView = baseViewHolder.getView(R.id.receiveTimeTextView);
            ConstraintLayout receiveNameLayout = baseViewHolder.getView(R.id.chat_item_message_receive_name);
            TextView receiveNameTextView = baseViewHolder.getView(R.id.receiveNameTextView);
            LeveUserCell userLevelCell = baseViewHolder.getView(R.id.cell_user_level);
            LeveUserCell anchorLevelCell = baseViewHolder.getView(R.id.cell_anchor_level);
            if (conversationType.equalsIgnoreCase("group")) {
                receiveNameLayout.setVisibility(View.VISIBLE);
                receiveNameTextView.setText(msgBody.from.nickname);
                userLevelCell.setLevel(msgBody.from.level);
                // The anchor level cell appears only above user level 30. For example, level 31
                // shows both cells, while level 30 shows only the user level cell.
                if(msgBody.from.level > 30) {
                    anchorLevelCell.setVisibility(View.VISIBLE);
                    anchorLevelCell.setAnchorLevel(msgBody.from.anchorLevel);
                } else {
                    anchorLevelCell.setVisibility(View.GONE);
                }
            } else {
                // Outside group chats the sender's name and levels are not shown.
                receiveNameLayout.setVisibility(View.GONE);
            }
            ImageView receivePortraitImageView = baseViewHolder.getView(R.id.receivePortraitImageView);
            ImageLoader.loadImage(context, msgBody.from.avatar, receivePortraitImageView, R.drawable.icon_default_live_common);
            // Incoming rows show the received time, while outgoing rows below show the sent time.
            receiveTimeTextView.setText(TimeFormatter.format(msg.getReceivedTime()));
        } else if(viewDirection == 1)  {
            baseViewHolder.getView(R.id.sendRootLayout).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.receiveRootLayout).setVisibility(View.GONE);

            // Sent rows take the avatar from the logged-in user held in UserSession, not from the
            // message body. The chain expects the LiveData to already hold a value with user info.
            UserInfo.UserInfoBean userInfoBean = UserSession.getInstance().getUserInfoLive().getValue().getUser_info();

            TextView sendTimeTextView = baseViewHolder.getView(R.id.sendTimeTextView);
            ImageView sendPortraitImageView = baseViewHolder.getView(R.id.sendPortraitImageView);
            TextView sendReceiptTextView = baseViewHolder.getView(R.id.sendSingleReceiptTextView);
            sendTimeTextView.setText(TimeFormatter.format(msg.getSentTime()));
            ImageLoader.loadImage(context, userInfoBean.getAvatar(), sendPortraitImageView, R.drawable.icon_default_live_common);

            // Read receipts appear only in private conversations. Group sends hide the receipt
            // view.
            if(conversationType.equalsIgnoreCase("private")) {
                sendReceiptTextView.setVisibility(View.VISIBLE);
                // Only SentStatus.READ counts as read. Every other status shows the unread text.
                if(msg.getSentStatus() == Message.SentStatus.READ) {
                    sendReceiptTextView.setText(getContext().getString(R.string.chat_message_receipt_read));
                } else {
                    sendReceiptTextView.setText(getContext().getString(R.string.chat_message_receipt_unread));
                }
            } else {
                sendReceiptTextView.setVisibility(View.GONE);
            }
        }
    }
}
