/*
 * The open chat screens' handle on their conversations: clearConversation, called when a chat screen
 * closes, marks what arrived in that conversation (private or group, whichever holds the target) as
 * read, so the conversation list shows no unread count for it.
 */
package app.modules.im.rong;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    public void clearConversation(String targetId) {
        for (Conversation.ConversationType type : new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        }
    }
}
