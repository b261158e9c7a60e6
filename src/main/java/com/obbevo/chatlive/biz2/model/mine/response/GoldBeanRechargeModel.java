/*
 * Reply to an exchange of bobi for gold beans: the balances after the exchange. getData returns null
 * when data was absent.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 金豆充值
 */
@Keep
public class GoldBeanRechargeModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private long bobi_balance;
        private long gold_bean_balance;

        public long getBobi_balance() {
            return bobi_balance;
        }

        public long getGold_bean_balance() {
            return gold_bean_balance;
        }
    }
}
