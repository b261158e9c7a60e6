/*
 * Holds the reply to a recharge-order request: beyond what BaseModel carries, a data object with
 * the order id and the outer product id.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 充值订单
 */
@Keep
public class BoBiRechargeModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        private String order_id;
        private String outer_product_id;

        /**
         * Returns an empty string when the field was absent, so callers need no null check;
         * getData itself can still return null.
         */
        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public String getOuter_product_id() {
            return outer_product_id == null ? "" : outer_product_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOuter_product_id(String outer_product_id) {
            this.outer_product_id = outer_product_id;
        }
    }
}
