/*
 * Item delegate that inflates the conversation list's empty-state layout into a holder and binds
 * nothing to it. isForViewType returns false for every item, so this delegate claims no
 * conversation by type; createViewHolder only builds the view.
 */
package app.conversation.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.conversation.model.BaseUiConversation;

import app.widget.adapter.ItemActionListener;
import app.widget.adapter.ItemDelegate;

import java.util.List;

public class EmptyConversationProvider implements ItemDelegate<BaseUiConversation> {
    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_empty_view, parent, false);
        return ViewHolder.create(parent.getContext(), emptyView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation t, int position, List<BaseUiConversation> items, ItemActionListener<BaseUiConversation> listener) {

    }

    @Override
    public boolean isForViewType(BaseUiConversation item) {
        return false;
    }
}
