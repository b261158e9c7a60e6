/*
 * Contract for one row type: one method picks a delegate for an item, one builds its holder, and
 * one fills that holder.
 */
package app.widget.adapter;

import android.view.ViewGroup;

import com.obbevo.libchat.widget.adapter.ViewHolder;

import java.util.List;

public interface ItemDelegate<T> {

    boolean isForViewType(T item);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> items, ItemActionListener<T> listener);

    ViewHolder createViewHolder(ViewGroup parent, int viewType);
}
