/*
 * Exchanges bobi for gold beans: product_id is one of the products of the gold_bean_sku section of
 * RechargeInfoModel.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 金豆充值
 */
@Keep
public class GoldBeanRechargeRequest {
    private String product_id;

    public GoldBeanRechargeRequest(String product_id) {
        this.product_id = product_id;
    }
}
