/*
 * Renders a chat message list in which getItemType picks each row's layout and onBindViewHolder
 * then sets the visibility of the row's time label. Both methods run the item's Message through
 * RcMessageConverter.parseMessage and map its action string to a MessageContent constant.
 * getItemType folds these constants into four view type values. onBindViewHolder lets the base
 * class bind the row content first, then shows or hides the receive or send time depending on the
 * gap since the previous item.
 */
package com.obbevo.libchat.conversation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.chat.messagelist.provider.ImageItemProvider;
import app.chat.messagelist.provider.NotificationItemProvider;
import app.chat.messagelist.provider.TextItemProvider;
import app.chat.messagelist.provider.UnknownItemProvider;
import app.logic.TimeFormatter;
import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;

import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.BaseLoadMoreMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.recycler.adapter.core.module.ItemTypeResolver;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends BaseLoadMoreMultiAdapter<MessageList.MessageItem> implements ItemTypeResolver {
    private final static String TAG = "MessageListAdapter";

    /**
     * Registers one item provider per kind of row; the values returned by getItemType select among
     * them.
     */
    public MessageListAdapter() {
        addItemProvider(new TextItemProvider());
        addItemProvider(new ImageItemProvider());
        addItemProvider(new UnknownItemProvider());
        addItemProvider(new NotificationItemProvider());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, final int position) {
        // Base binding runs first, so the time label visibility set below is what the row ends
        // with.
        super.onBindViewHolder(helper, position);

        // 取消息item
        final Message msg = getData().get(position).message;

        // 解析消息类型
        MessageContent msgType = MessageContent.fromString(RcMessageConverter.parseMessage(msg).action);

        // 系统消息直接返回
        if (msgType == MessageContent.MSG_GROUP_USER || msgType == MessageContent.MSG_GROUP_INFO || msgType == MessageContent.MSG_BANNED || msgType == MessageContent.MSG_UNKNOWN) {
            // System, group and unknown rows return here before either time view is looked up.
            return;
        }

        // 接收信息显示时间
        if (msg.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            // A received row shows its time when it is the first item, or when its received time
            // is more than 300000 ms (five minutes) after the previous item's. For example,
            // 10:00:00 then 10:06:00 gives a 360000 ms gap, so the time is shown; 10:04:00 gives
            // 240000 ms, so it is hidden.
            final TextView timeTextView = helper.getView(R.id.receiveTimeTextView);
            long receivedTime = msg.getReceivedTime();
            if (position > 0) {
                long lastReceivedTime = getData().get(position - 1).message.getReceivedTime();
                // 5分钟就显示时间
                if (receivedTime - lastReceivedTime > 5 * 60 * 1000) {
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(TimeFormatter.format(receivedTime));
                } else {
                    // Hiding explicitly matters because holders are recycled and may still be
                    // visible from an earlier row.
                    timeTextView.setVisibility(View.GONE);
                }
            } else {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText(TimeFormatter.format(receivedTime));
            }
        }
        // 发送的消息显示时间
        else if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            // Mirrors the receive branch using sent times; the previous item's sent time is read
            // whatever that item's direction.
            final TextView timeTextView2 = helper.getView(R.id.sendTimeTextView);
            long sentTime = msg.getSentTime();
            if (position > 0) {
                long lastReceivedTime = getData().get(position - 1).message.getSentTime();
                // 5分钟就显示时间
                if (sentTime - lastReceivedTime > 5 * 60 * 1000) {
                    timeTextView2.setVisibility(View.VISIBLE);
                    timeTextView2.setText(TimeFormatter.format(sentTime));
                } else {
                    timeTextView2.setVisibility(View.GONE);
                }
            } else {
                // Position 0 has no predecessor, so its time is always shown.
                timeTextView2.setVisibility(View.VISIBLE);
                timeTextView2.setText(TimeFormatter.format(sentTime));
            }
        }

    }


    /**
     * Text and gift share the text type, image and GIF share the image type, and the three system
     * kinds share MSG_GROUP_USER's type. Anything else falls through to MSG_UNKNOWN's type,
     * including MSG_UNKNOWN itself.
     */
    @Override
    public int getItemType(@NonNull List<? extends MessageList.MessageItem> data, int index) {
        // ----------------------
        // -- 解析消息内容      --
        // ----------------------
        Message msg = data.get(index).message;

        // 解析消息并取消息动作
        MessageContent msgType = MessageContent.fromString(RcMessageConverter.parseMessage(msg).action);

        // 文本和礼物
        if (msgType == MessageContent.MSG_TEXT || msgType == MessageContent.MSG_GIFT) {
            return MessageContent.MSG_TEXT.type;
        }
        // 图片和动态表情
        else if (msgType == MessageContent.MSG_IMG || msgType == MessageContent.MSG_GIF) {
            return MessageContent.MSG_IMG.type;
        }
        // 系统消息
        else if (msgType == MessageContent.MSG_GROUP_USER || msgType == MessageContent.MSG_GROUP_INFO || msgType == MessageContent.MSG_BANNED) {
            return MessageContent.MSG_GROUP_USER.type;
        }

        // 无法解析的消息类型
        else {
            return MessageContent.MSG_UNKNOWN.type;
        }
    }
}
