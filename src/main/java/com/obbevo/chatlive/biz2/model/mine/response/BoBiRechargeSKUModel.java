/*
 * Holds a reply with the bobi balance and one bobi SKU, reusing RechargeInfoModel's
 * RechargeBOBModel so channels and products parse the same way as on the full recharge page.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 充值SKU
 */
@Keep
public class BoBiRechargeSKUModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        private long bobi_balance;
        private RechargeInfoModel.DataBean.RechargeBOBModel bobi_sku;

        public long getBobi_balance() {
            return bobi_balance;
        }

        /**
         * Returns null when bobi_sku was absent; no empty default is substituted here.
         */
        public RechargeInfoModel.DataBean.RechargeBOBModel getBobi_sku() {
            return bobi_sku;
        }

        public void setBobi_balance(long bobi_balance) {
            this.bobi_balance = bobi_balance;
        }

        public void setBobi_sku(RechargeInfoModel.DataBean.RechargeBOBModel bobi_sku) {
            this.bobi_sku = bobi_sku;
        }
    }
}
