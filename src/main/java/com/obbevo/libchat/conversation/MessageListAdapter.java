/*
 * Feeds chat messages to a header-aware list adapter. setData either fully refreshes or computes a
 * DiffUtil diff against the current data, then shifts every reported position by the header count
 * before notifying. MessageDiffCallback reads the adapter's current data as the old list and the
 * list passed to setNewList as the new one, so the diff must be computed before the data is
 * replaced.
 */
package com.obbevo.libchat.conversation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.obbevo.libchat.widget.adapter.BaseAdapter;

import app.modules.chat.config.ChatConfig;
import app.modules.chat.model.ChatMessage;
import app.widget.adapter.ItemActionListener;
import app.widget.adapter.ProviderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息列表
 *
 */
public class MessageListAdapter extends BaseAdapter<ChatMessage> {
    public static ProviderManager<ChatMessage> itemCache = new ProviderManager<>();
    public MessageDiffCallback diffCallback = new MessageDiffCallback();

    public MessageListAdapter(ItemActionListener<ChatMessage> listener) {
        super(listener, ChatConfig.getInstance().getProviderManager());
    }

    /**
     * 设置数据：列表由空变非空或由非空变空时整体刷新，否则通过 DiffUtil 局部刷新
     */
    @Override
    public void setData(List<ChatMessage> dataList) {
        if (dataList == null) {
            // A null list is treated as empty, so clearing the list goes through the full-refresh
            // branch.
            dataList = new ArrayList();
        }
        // A diff adds nothing when one side is empty, so a change from empty to non-empty or back
        // is done with a single full refresh.
        if ((this.data.size() == 0 && dataList.size() > 0) || (this.data.size() > 0 && dataList.size() == 0)) {
            super.setData(dataList);
            notifyDataSetChanged();
        } else {
            diffCallback.setNewList(dataList);
            // Must run before super.setData, because the callback's old list is the adapter's data
            // field. With detectMoves false, onMoved is not expected to fire.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback, false);
            super.setData(dataList);
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // Diff positions count only messages. Example: with one header, appending one
                    // message to three old ones reports onInserted(3, 1), which becomes
                    // notifyItemRangeInserted(4, 1).
                    notifyItemRangeInserted(getHeaderCount() + position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(getHeaderCount() + position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    int hCount = getHeaderCount();

                    notifyItemMoved(hCount + fromPosition, hCount + toPosition);
                }

                @Override
                public void onChanged(int position, int count, @Nullable Object payload) {
                    // The diff payload is dropped, so changed rows are rebound in full.
                    notifyItemRangeChanged(getHeaderCount() + position, count, null);
                }
            });
        }
    }

    public class MessageDiffCallback extends DiffUtil.Callback {
        private List<ChatMessage> newList;

        private MessageDiffCallback() {
        }

        public void setNewList(List<ChatMessage> newList) {
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return data == null ? 0 : data.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is the message id alone, so two entries with the same id are treated as the
            // same row.
            return data.get(oldItemPosition).getMessageId() == newList.get(newItemPosition).getMessageId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only the new item's isContentChanged flag decides this; the old item is not
            // compared.
            return !newList.get(newItemPosition).isContentChanged();
        }
    }
}
