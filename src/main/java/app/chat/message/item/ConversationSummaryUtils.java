/*
 * Builds a conversation's summary by passing its latest message content to the given provider's
 * content summarizer; because the provider is raw-typed, it accepts any content type.
 */
package app.chat.message.item;

import android.content.Context;
import android.text.Spannable;

import io.rong.imlib.model.Conversation;

public final class ConversationSummaryUtils {

    /**
     * 获取会话摘要信息
     *
     * @param messageSummaryProvider 指定的消息格式化器
     * @param context                触发场景
     * @param conversation           要摘要的会话
     * @return 摘要信息
     */
    public static Spannable summarize(MessageSummaryProvider messageSummaryProvider, Context context, Conversation conversation) {
        return messageSummaryProvider.summarizeContent(context, conversation.getLatestMessage());
    }
}
