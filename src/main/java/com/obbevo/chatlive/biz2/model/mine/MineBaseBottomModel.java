/*
 * Common base of the entries of the Me page's bottom menu list (UserCenterModel menu entries), so
 * one multi-type adapter can hold them; each entry class reports its own item type through
 * MultiItemEntity.getItemType.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的 - 底部菜单
 */
@Keep
public abstract class MineBaseBottomModel implements MultiItemEntity {
}
