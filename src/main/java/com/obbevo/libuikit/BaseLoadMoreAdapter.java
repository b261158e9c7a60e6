/*
 * Abstract BaseQuickAdapter over one item layout that also declares e_2; the layout id goes
 * straight to the superclass.
 */
package com.obbevo.libuikit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.i.a.c.a.v.e_2;

public abstract class BaseLoadMoreAdapter<T, H extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> implements e_2 {
    public BaseLoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }
}
