/*
 * Settings of the conversation list screen shared by the whole app: the row delegates a new list
 * starts with (createProviderManager; rows no delegate accepts are shown by the empty-conversation
 * delegate) and the optional interceptor of row taps.
 */
package app.conversation.config;

import app.conversation.model.BaseUiConversation;
import app.conversation.provider.EmptyConversationProvider;
import app.widget.adapter.ProviderManager;

public final class ConversationUiManager {

    private static final ConversationUiManager INSTANCE = new ConversationUiManager();

    private ConversationInterceptor interceptor;

    private ConversationUiManager() {
    }

    public static ConversationUiManager getInstance() {
        return INSTANCE;
    }

    /** A fresh manager for one list; the list adds its own row delegates to it. */
    public ProviderManager<BaseUiConversation> createProviderManager() {
        ProviderManager<BaseUiConversation> manager = new ProviderManager<>();
        manager.setDefaultProvider(new EmptyConversationProvider());
        return manager;
    }

    public ConversationInterceptor getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(ConversationInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
