/*
 * Adapts the UI conversation list to a RecyclerView. The constructor fills the inherited
 * providerManager with private, group and system conversation providers, and rendering is left to
 * BaseAdapter with that manager. setData turns a null list into an empty one and redraws every
 * row.
 */
package com.obbevo.libchat.conversationlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obbevo.libchat.widget.adapter.BaseAdapter;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.conversation.model.BaseUiConversation;
import app.conversation.provider.GroupConversationProvider;
import app.conversation.provider.PrivateConversationProvider;
import app.conversation.provider.SystemConversationProvider;
import app.conversation.config.ConversationUiManager;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter<BaseUiConversation> {

    public ConversationListAdapter() {
        // The manager comes from ConversationUiManager, and the providers are added in this order
        // before any data is set.
        providerManager = ConversationUiManager.getInstance().createProviderManager();
        providerManager.addProvider(new PrivateConversationProvider());
        providerManager.addProvider(new GroupConversationProvider());
        providerManager.addProvider(new SystemConversationProvider());
    }

    @Override
    public void setData(List<BaseUiConversation> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        super.setData(data);
        // A full notifyDataSetChanged is used, so every row rebinds on each update with no item
        // diffing.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}
