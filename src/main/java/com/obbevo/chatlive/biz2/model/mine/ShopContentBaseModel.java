/*
 * Common base of the rows of the shop goods list (StoreGoodsListModel entries), so one multi-type
 * adapter can hold them; each row class reports its own item type through
 * MultiItemEntity.getItemType.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商城
 */
@Keep
public abstract class ShopContentBaseModel implements MultiItemEntity {
}
