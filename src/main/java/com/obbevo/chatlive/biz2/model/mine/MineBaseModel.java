/*
 * Declares the row-type codes for the 我的 list; each row model implements
 * MultiItemEntity.getItemType and returns one of them, so a multi-type adapter can pick a layout
 * per row. Companion repeats the four values as static fields.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的
 */
@Keep
public interface MineBaseModel extends MultiItemEntity {

    int head = 1;
    int content = 2;
    int bottom = 3;
    int end = 4;

    /**
     * 伴生对象, 其常量与接口中定义的常量取值一致
     *
     * @see MineBaseModel.Companion#head
     * @see MineBaseModel.Companion#content
     * @see MineBaseModel.Companion#bottom
     * @see MineBaseModel.Companion#end
     */
    Companion Companion = MineBaseModel.Companion.$$INSTANCE;

    /**
     * Its constants copy the interface ones, so both spellings always hold equal values.
     */
    final class Companion {

        private Companion() {
        }

        public static final Companion $$INSTANCE = new Companion();

        public static final int head = MineBaseModel.head;
        public static final int content = MineBaseModel.content;
        public static final int bottom = MineBaseModel.bottom;
        public static final int end = MineBaseModel.end;
    }

}
