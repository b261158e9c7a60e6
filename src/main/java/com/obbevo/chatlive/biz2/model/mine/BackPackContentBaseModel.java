/*
 * Common base of the rows of the backpack list (PackGoodsListModel entries), so one multi-type
 * adapter can hold them; each row class reports its own item type through
 * MultiItemEntity.getItemType.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 背包
 */
@Keep
public abstract class BackPackContentBaseModel implements MultiItemEntity {
}
