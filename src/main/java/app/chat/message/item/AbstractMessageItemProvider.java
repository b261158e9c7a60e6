/*
 * Base of the message rows that fill the whole item view themselves, with no avatar or bubble
 * around them (group notices, unknown messages). A row is chosen for a message when matches
 * accepts its parsed body; binding hands the body, cast to T, to bind. With no outer frame the
 * holder is passed as both holder and parent.
 */
package app.chat.message.item;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.chat.message.convert.RcMessageConverter;
import app.chat.model.ChatMessage;
import app.widget.adapter.ItemActionListener;

import java.util.List;

public abstract class AbstractMessageItemProvider<T extends BaseMsg.MsgBody> implements MessageItemProviderBase<T> {

    public abstract boolean matches(BaseMsg.MsgBody msgBody);

    public abstract void bind(ViewHolder holder, ViewHolder parent, T msgBody, ChatMessage uiMessage, int position,
                              List<ChatMessage> list, ItemActionListener<ChatMessage> clickListener);

    @Override
    public boolean isForViewType(ChatMessage item) {
        return item != null && matches(RcMessageConverter.getMsgBody(item.getMessage()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(ViewHolder holder, ChatMessage item, int position, List<ChatMessage> items,
                               ItemActionListener<ChatMessage> listener) {
        BaseMsg.MsgBody body = RcMessageConverter.getMsgBody(item.getMessage());
        bind(holder, holder, (T) body, item, position, items, listener);
    }
}
