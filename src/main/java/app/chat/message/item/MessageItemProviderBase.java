package app.chat.message.item;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

import app.widget.adapter.ItemDelegate;
import app.chat.model.ChatMessage;

/**
 * 消息item display 提供器
 */
public interface MessageItemProviderBase<T extends BaseMsg.MsgBody> extends ItemDelegate<ChatMessage> {
}
