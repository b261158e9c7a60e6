package app.chat.message.item;

import android.content.Context;
import android.text.Spannable;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * 会话摘要提供器，提供会话摘要内容
 */
public interface MessageSummaryProvider<T extends MessageContent> {

    /**
     * 是否支持摘要功能，若不支持，返回false
     */
    boolean isSummaryEnabled();

    /**
     * 是否支持对content进行摘要
     */
    boolean canSummarize(MessageContent content);

    /**
     * 获取消息内容的摘要
     *
     * @param context 上下文
     * @param content 消息内容
     * @return 摘要内容，可以是SpannableString等复杂类型
     */
    Spannable summarizeContent(Context context, T content);

    /**
     * 构造出摘要内容Spannable
     *
     * @param context      上下文
     * @param conversation 会话
     * @return Spannable的摘要内容
     */
    Spannable summarize(Context context, Conversation conversation);
}
