/*
 * Asks the server to open a bobi recharge order before the store payment starts: the payment
 * channel (e.g. google_pay), the product and the product kind (e.g. gift_bag for the first-purchase
 * pack). The reply (BoBiRechargeModel) gives the order id and the store's product id.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 币币充值下单
 */
@Keep
public class BoBiRechargeRequest {
    private String channel_key;
    private String product_id;
    private String product_type;

    public BoBiRechargeRequest(String channel_key, String product_id, String product_type) {
        this.channel_key = channel_key;
        this.product_id = product_id;
        this.product_type = product_type;
    }
}
