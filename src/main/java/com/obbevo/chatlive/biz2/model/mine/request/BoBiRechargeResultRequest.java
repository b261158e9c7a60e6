/*
 * Hands a finished Google Play purchase to the server for checking: order_id is the app's own
 * order (sent to Google as the obfuscated account id, and the key of MissOrderCache),
 * pay_order_id and purchase_token come from Google. is_restore marks a purchase found again at
 * start-up, is_miss_order one that is resubmitted after an earlier check failed. Also stored as
 * JSON by MissOrderCache.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 充值结果校验
 */
@Keep
public class BoBiRechargeResultRequest {
    private String order_id;
    private String pay_order_id;
    private String purchase_token;
    private boolean is_restore;
    private boolean is_miss_order;

    public BoBiRechargeResultRequest(String order_id, String pay_order_id, String purchase_token, boolean is_restore, boolean is_miss_order) {
        this.order_id = order_id;
        this.pay_order_id = pay_order_id;
        this.purchase_token = purchase_token;
        this.is_restore = is_restore;
        this.is_miss_order = is_miss_order;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setMissOrder(boolean missOrder) {
        this.is_miss_order = missOrder;
    }
}
