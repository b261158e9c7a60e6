/*
 * Fallback delegate that accepts every item and shows it as a plain TextView with a fixed string
 * resource, so every row it creates looks the same.
 */
package app.widget.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import java.util.List;

public class DefaultItemDelegate implements ItemDelegate {
    @Override
    public boolean isForViewType(Object item) {
        return true;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setText(R.string.rc_default_message);

        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Intentionally empty: the text is set once when the view is created.
     */
    @Override
    public void bindViewHolder(ViewHolder holder, Object item, int position, List items, ItemActionListener listener) {

    }
}
