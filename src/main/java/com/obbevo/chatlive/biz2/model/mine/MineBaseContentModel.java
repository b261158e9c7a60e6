/*
 * Common base of the entries of the Me page's top menu grid (UserCenterModel menu entries), so
 * one multi-type adapter can hold them; each entry class reports its own item type through
 * MultiItemEntity.getItemType.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的 - 菜单
 */
@Keep
public abstract class MineBaseContentModel implements MultiItemEntity {
}
