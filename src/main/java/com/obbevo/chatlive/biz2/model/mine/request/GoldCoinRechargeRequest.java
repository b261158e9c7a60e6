/*
 * Exchanges bobi for gold coins: product_id is one of the products of the gold_coin_sku section of
 * RechargeInfoModel.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 金币充值
 */
@Keep
public class GoldCoinRechargeRequest {
    private String product_id;

    public GoldCoinRechargeRequest(String product_id) {
        this.product_id = product_id;
    }
}
