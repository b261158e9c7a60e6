/*
 * Marks the last row of the 我的 list; it carries no data and always reports item type end, which is
 * 4.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.MineBaseModel;

/**
 * 尾部样式
 */
@Keep
public class MineEndModel implements MineBaseModel {

    /**
     * @see MineBaseModel.Companion#end
     */
    @Override
    public int getItemType() {
        return MineBaseModel.Companion.end;
    }
}
