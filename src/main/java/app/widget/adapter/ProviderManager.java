/*
 * Keeps the row delegates of one list in the order they were added. An item's view type is the
 * index of the first delegate whose isForViewType accepts it; an item no delegate accepts gets the
 * fallback delegate (DefaultItemDelegate unless another one is set), whose view type is the number
 * of delegates added.
 */
package app.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {

    private final List<ItemDelegate<T>> providers = new ArrayList<>();
    private ItemDelegate<T> defaultProvider;

    @SuppressWarnings("unchecked")
    public ProviderManager() {
        defaultProvider = new DefaultItemDelegate();
    }

    public void addProvider(ItemDelegate<T> provider) {
        if (provider != null && !providers.contains(provider)) {
            providers.add(provider);
        }
    }

    /** The delegate used for items no added delegate accepts. */
    public void setDefaultProvider(ItemDelegate<T> provider) {
        if (provider != null) {
            defaultProvider = provider;
        }
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isForViewType(item)) {
                return i;
            }
        }
        return providers.size();
    }

    public ItemDelegate<T> getProvider(int viewType) {
        if (viewType >= 0 && viewType < providers.size()) {
            return providers.get(viewType);
        }
        return defaultProvider;
    }

    public ItemDelegate<T> getProvider(T item) {
        return getProvider(getItemViewType(item, -1));
    }
}
