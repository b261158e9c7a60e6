/*
 * Holds the current message interaction state and forwards every bind and gesture call to it,
 * switching between an editable default state and a read-only alternate state. Both states are
 * built with this context, so they can reach setCurrentState; apart from the constructor, the
 * context changes state only through setCurrentState and resetToDefault.
 */
package chat.message.state;

import android.os.Bundle;

import com.obbevo.libchat.conversation.messgelist.viewmodel.MessageViewModel;

import app.chat.model.ChatMessage;

public class MessageStateContext {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_ALTERNATE = 1;

    private MessageState currentState;
    /**
     * Field initializers run before the constructor body, so alternateState already exists when
     * the constructor chooses the starting state.
     */
    public MessageState alternateState = new ReadOnlyMessageState(this);

    public MessageState defaultState;

    public MessageStateContext(int defaultStateType) {
        defaultState = new EditableMessageState(this);
        // Only STATE_DEFAULT and STATE_ALTERNATE assign currentState, and every forwarding method
        // below dereferences it, so callers must pass one of these two values.
        switch (defaultStateType) {
            case STATE_DEFAULT:
                currentState = defaultState;
                break;
            case STATE_ALTERNATE:
                currentState = alternateState;
                break;
        }
    }

    public void bind(MessageViewModel viewModel, Bundle args) {
        currentState.bind(viewModel, args);
    }

    public boolean isDefaultState(MessageViewModel viewModel) {
        // This compares by equals, which is identity unless the state class overrides it; the view
        // model argument is not used.
        return defaultState.equals(currentState);
    }

    public void onLongPress(MessageViewModel viewModel) {
        currentState.onLongPress(viewModel);
    }

    public void resetToDefault(MessageViewModel viewModel) {
        // This only swaps the reference; no method runs on the old or new state.
        currentState = defaultState;
    }

    public void onTap(MessageViewModel viewModel) {
        currentState.onTap(viewModel);
    }

    public void onReply(MessageViewModel viewModel) {
        currentState.onReply(viewModel);
    }

    public void onRecall(MessageViewModel viewModel) {
        currentState.onRecall(viewModel);
    }

    public void bindMessage(
            MessageViewModel viewModel,
            ChatMessage richMessage,
            int newProgress,
            boolean show,
            boolean read) {
        currentState.bindMessage(viewModel, richMessage, newProgress, show, read);
    }

    public void onDelete(MessageViewModel viewModel) {
        currentState.onDelete(viewModel);
    }

    public void onSelect(MessageViewModel viewModel) {
        currentState.onSelect(viewModel);
    }

    public void setCurrentState(MessageState state) {
        currentState = state;
    }
}
