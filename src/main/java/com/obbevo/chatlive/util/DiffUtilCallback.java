/*
 * Supplies DiffUtil with an old and a new list and treats two entries as the same item only when
 * they are the same object. The lists come from the constructor or setLists before the diff is
 * computed, and null lists count as empty for sizing.
 */
package com.obbevo.chatlive.util;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

public class DiffUtilCallback<T> extends DiffUtil.Callback {

    private List<T> newList;
    private List<T> oldList;

    public DiffUtilCallback() {
        oldList = Collections.emptyList();
        newList = Collections.emptyList();
    }

    public DiffUtilCallback(List<T> mOldData, List<T> mNewData) {
        setLists(mOldData, mNewData);
    }

    /**
     * 设置数据
     */
    public void setLists(List<T> mOldData, List<T> mNewData) {
        this.oldList = mOldData;
        this.newList = mNewData;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil never asks for one of its positions.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // == compares references, so two equal but distinct objects count as different items and
        // are reported as a removal plus an insertion.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only calls this for pairs already judged the same item, and the identical
        // reference check then always returns true, so an object changed in place produces no
        // change notification.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }
}
