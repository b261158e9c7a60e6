/*
 * Multi-type chat list adapter whose r1 override chooses between a full refresh and a DiffUtil
 * diff. The diff callback reads V() as the old list and setNewList's list as the new one. Every
 * dispatched position is shifted by h0() before the adapter is notified. E1 returns 0 for any list
 * and index.
 */
package com.obbevo.libchat.conversation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.modules.chat.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter1 extends BaseProviderMultiAdapter<ChatMessage> {
    public MessageDiffCallback diffCallback = new MessageDiffCallback();

    @Override
    public void r1(@Nullable List<ChatMessage> data) {
        if (data == null) {
            // A null list becomes empty, so emptying the list takes the full-refresh branch.
            data = new ArrayList();
        }
        // When either side is empty a diff would add nothing, so the list is replaced and fully
        // refreshed instead.
        if ((this.V().size() == 0 && data.size() > 0) || (this.V().size() > 0 && data.size() == 0)) {
            super.r1(data);
            notifyDataSetChanged();
        } else {
            diffCallback.setNewList(data);
            // Computed before super.r1 so the callback still sees the current V() as the old list.
            // Moves are not detected.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback, false);
            super.r1(data);
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // Each diff position is offset by h0(). Example: if h0() is 2, onInserted(5,
                    // 1) becomes notifyItemRangeInserted(7, 1).
                    notifyItemRangeInserted(MessageListAdapter1.this.h0() + position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(h0() + position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    int hCount = h0();

                    notifyItemMoved(hCount + fromPosition, hCount + toPosition);
                }

                @Override
                public void onChanged(int position, int count, @Nullable Object payload) {
                    // The payload is discarded, so changed rows are rebound in full.
                    notifyItemRangeChanged(h0() + position, count, null);
                }
            });
        }
    }

    @Override
    public int E1(@NonNull List<? extends ChatMessage> list, int i) {
        return 0;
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
            return V() == null ? 0 : V().size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows match by message id alone. Contents count as the same unless the new item
            // reports isContentChanged.
            return V().get(oldItemPosition).getMessageId() == newList.get(newItemPosition).getMessageId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return !newList.get(newItemPosition).isContentChanged();
        }
    }
}
