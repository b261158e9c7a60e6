/*
 * Declares the item-type codes for recharge sections; the BOB, JID and JIB section models in
 * RechargeInfoModel return them from getItemType, and Companion repeats them as static fields.
 */
package com.obbevo.chatlive.biz2.model.mine;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 充值
 */
@Keep
public interface RechargeBaseModel extends MultiItemEntity {

    /**
     * Values must stay distinct, since a multi-type list tells the sections apart by them.
     */
    int TYPE_BOB = 1;
    int TYPE_JID = 2;
    int TYPE_JIB = 3;

    /**
     * 伴生对象, 其常量与接口中定义的常量取值一致
     *
     * @see RechargeBaseModel.Companion#TYPE_BOB
     * @see RechargeBaseModel.Companion#TYPE_JID
     * @see RechargeBaseModel.Companion#TYPE_JIB
     */
    Companion Companion = RechargeBaseModel.Companion.$$INSTANCE;

    final class Companion {

        private Companion() {
        }

        public static final Companion $$INSTANCE = new Companion();

        public static final int TYPE_BOB = RechargeBaseModel.TYPE_BOB;
        public static final int TYPE_JID = RechargeBaseModel.TYPE_JID;
        public static final int TYPE_JIB = RechargeBaseModel.TYPE_JIB;
    }

}
