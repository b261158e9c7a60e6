/*
 * Marks a multi-type list adapter that works out each row's view type itself from the data list
 * (BaseProviderMultiAdapter.getItemType(data, index)) rather than from the items.
 */
package app.ui.recycler.adapter.core.module;

public interface ItemTypeResolver {
}
