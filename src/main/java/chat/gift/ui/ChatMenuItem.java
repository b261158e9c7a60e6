/*
 * Describes one entry of a chat message's menu: a title given as a string resource or as plain
 * text, a priority, an action and an optional filter that picks the messages it applies to. Items
 * are created only through Builder because the constructor is private. A menu calls accepts per
 * message and getTitle to display the entry, and equality depends on the title alone.
 */
package chat.gift.ui;

import android.content.Context;

import app.chat.model.ChatMessage;

import java.util.Objects;

public class ChatMenuItem {
    private int titleResId;
    private String title;
    /**
     * Public and mutable, and left out of equals and hashCode.
     */
    public int priority;
    public ActionListener listener;
    public ItemFilter filter;

    public interface ActionListener {
        boolean onSelect(Context context, ChatMessage chatMessage);
    }

    public interface ItemFilter {
        boolean matches(ChatMessage chatMessage);
    }

    public boolean accepts(ChatMessage chatMessage) {
        // An item with no filter accepts every message.
        return this.filter == null || this.filter.matches(chatMessage);
    }

    public String getTitle(Context context) {
        // The resource wins only when the id is above 0 and a context is given, so id 0 or a null
        // context returns the plain title, which may be null.
        return context != null && this.titleResId > 0 ? context.getResources().getString(this.titleResId) : this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ChatMenuItem item = (ChatMenuItem)object;
            // Priority, listener and filter are ignored, so two items with the same title but
            // different actions are equal and collapse into one inside a HashSet.
            return this.titleResId == item.titleResId && Objects.equals(this.title, item.title);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Built from the same two fields as equals, so equal items share a hash.
        int result = this.title != null ? this.title.hashCode() : 0;
        result = 31 * result + this.titleResId;
        return result;
    }

    private ChatMenuItem(int titleResId, String title, ActionListener action, ItemFilter filter) {
        this.titleResId = titleResId;
        this.title = title;
        this.listener = action;
        this.filter = filter;
    }

    /**
     * Unset fields stay 0 or null, build checks nothing, and each build returns a new item.
     */
    public static class Builder {
        private int titleResId;
        private String title;
        private ActionListener listener;
        private ItemFilter filter;
        private int priority;

        public Builder() {
        }

        public Builder setListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public ChatMenuItem build() {
            ChatMenuItem item = new ChatMenuItem(this.titleResId, this.title, this.listener, this.filter);
            // Priority is assigned after construction because the constructor has no parameter for
            // it.
            item.priority = this.priority;
            return item;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setFilter(ItemFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }
    }
}
