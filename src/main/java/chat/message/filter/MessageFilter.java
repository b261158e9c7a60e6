/*
 * Contract for deciding, for each message and view type, whether a chat message is displayed and
 * whether its handling is intercepted.
 */
package chat.message.filter;

import com.obbevo.libchat.conversation.messgelist.viewmodel.MessageViewModel;

import app.chat.model.ChatMessage;

public interface MessageFilter {
    boolean shouldDisplay(MessageViewModel viewModel, int viewType, ChatMessage richMessage);

    boolean shouldIntercept(MessageViewModel viewModel, int viewType, ChatMessage richMessage);
}
