/*
 * Abstract BaseQuickAdapter over one item layout that also declares LoadMoreModule; the layout id goes
 * straight to the superclass.
 */
package com.obbevo.libuikit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class BaseLoadMoreAdapter<T, H extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    public BaseLoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }
}
