/*
 * Puts every item of a just-bought gift bag into use at once; order_id is the recharge order that
 * bought the bag.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 一键装备
 */
@Keep
public class OneKeyEquipmentRequest {
    private String order_id;

    public OneKeyEquipmentRequest(String order_id) {
        this.order_id = order_id;
    }
}
