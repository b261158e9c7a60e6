/*
 * Common base of the rows of the sign-in reward list (SignInContentModel daily rewards), so one
 * multi-type adapter can hold them; each row class reports its own item type through
 * MultiItemEntity.getItemType.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 签到
 */
@Keep
public abstract class SignInBaseModel implements MultiItemEntity {
}
