/*
 * RecyclerView adapter whose rows are built and filled by the delegates of a ProviderManager
 * (one delegate per row type). setData replaces the list; the caller notifies the change. With an
 * empty list and an empty layout set, one row showing that layout is listed instead. Taps and long
 * taps on a row go to the OnItemClickListener, and delegates get the ItemActionListener when they
 * bind. There are no header rows, so list positions are data positions.
 */
package com.obbevo.libchat.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.widget.adapter.ItemActionListener;
import app.widget.adapter.ItemDelegate;
import app.widget.adapter.ProviderManager;

public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /** Taps on a row; onItemLongClick returns true when it consumed the long tap. */
    public interface OnItemClickListener {
        void onItemClick(View v, ViewHolder holder, int position);

        boolean onItemLongClick(View v, ViewHolder holder, int position);
    }

    private static final int EMPTY_VIEW_TYPE = -200;

    protected List<T> data = new ArrayList<>();
    protected ProviderManager<T> providerManager;
    protected ItemActionListener<T> listener;
    private OnItemClickListener onItemClickListener;
    private int emptyLayoutId;

    public BaseAdapter() {
        this(null, new ProviderManager<>());
    }

    public BaseAdapter(ItemActionListener<T> listener, ProviderManager<T> providerManager) {
        this.listener = listener;
        this.providerManager = providerManager != null ? providerManager : new ProviderManager<>();
    }

    public void setData(List<T> data) {
        this.data = data != null ? data : new ArrayList<>();
    }

    public List<T> getData() {
        return data;
    }

    /** The item at position, or null outside the list. */
    public T getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /** Header rows before the data rows; this adapter has none. */
    public int getHeaderCount() {
        return 0;
    }

    /** Layout shown as the only row while the list is empty; 0 shows nothing. */
    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private boolean showsEmptyRow() {
        return data.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmptyRow() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyRow()) {
            return EMPTY_VIEW_TYPE;
        }
        return providerManager.getItemViewType(data.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View empty = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
            return ViewHolder.create(parent.getContext(), empty);
        }
        ItemDelegate<T> provider = providerManager.getProvider(viewType);
        final ViewHolder holder = provider.createViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, position - getHeaderCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return onItemClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemClickListener.onItemLongClick(v, holder, position - getHeaderCount());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (showsEmptyRow()) {
            return;
        }
        T item = data.get(position);
        providerManager.getProvider(item).bindViewHolder(holder, item, position, data, listener);
    }
}
