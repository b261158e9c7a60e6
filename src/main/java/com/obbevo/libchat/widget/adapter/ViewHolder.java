/*
 * RecyclerView holder for the chat list items: keeps the context it was made with and the item's
 * root view, caches child views by id after the first lookup, and offers small setters (text,
 * visibility, background, text colour, image, long click) that find the child and apply the
 * value, each returning the holder so calls can be chained.
 */
package com.obbevo.libchat.widget.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public ViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    public static ViewHolder create(@NonNull Context context, @NonNull View itemView) {
        return new ViewHolder(context, itemView);
    }

    public Context getContext() {
        return context;
    }

    public View getItemView() {
        return itemView;
    }

    /** The child with viewId, or null when the item has none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public ViewHolder setText3(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextWithType(int viewId, CharSequence text, TextView.BufferType type) {
        TextView view = getView(viewId);
        view.setText(text, type);
        return this;
    }

    /** VISIBLE when visible, GONE otherwise. */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public ViewHolder setImageResource3(int viewId, int imageRes) {
        ImageView view = getView(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    public ViewHolder setOnLongClickListener3(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
