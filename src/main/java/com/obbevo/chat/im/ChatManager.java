/*
 * The chat module's settings: which conversation types the conversation list and its unread
 * total cover (private and group chats; chat rooms are live rooms and never listed).
 */
package com.obbevo.chat.im;

import io.rong.imlib.model.Conversation;

public final class ChatManager {
    private static final ChatManager INSTANCE = new ChatManager();
    private final ConversationConfig conversationConfig = new ConversationConfig();

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public ConversationConfig getConversationConfig() {
        return conversationConfig;
    }

    public static final class ConversationConfig {
        private final Conversation.ConversationType[] types = {
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};

        public Conversation.ConversationType[] getConversationTypes() {
            return types.clone();
        }
    }
}
