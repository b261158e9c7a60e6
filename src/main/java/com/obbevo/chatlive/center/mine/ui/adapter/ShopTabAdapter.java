/*
 * The category tabs above the store and the backpack (item_shop_tab): one row per string
 * resource, the chosen one selected.
 */
package com.obbevo.chatlive.center.mine.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.libcenter.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ShopTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int selected;

    public ShopTabAdapter() {
        super(R.layout.item_shop_tab, new ArrayList<>());
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Integer titleRes) {
        holder.itemView.setSelected(holder.getAdapterPosition() == selected);
        holder.setText(R.id.tv, StringUtils.getString(titleRes));
    }
}
