/*
 * Base of the rows of the area-code list; each subclass reports its row type through getItemType
 * so AreaCodeAdapter can pick the layout (2 = a country row).
 */
package com.obbevo.liblogin.ui.enity;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public abstract class AreaCodeBaseEntity implements MultiItemEntity {
}
