/*
 * Contents of a cumulative sign-in chest: state 0 can be claimed (send hash to
 * /sign_in/reward/receive), 1 already claimed, 2 not reached yet; detail lists the items inside
 * with their icon and amount.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

/**
 * 签到宝箱详情
 */
@Keep
public class SignInDetailModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private int state;
        private long hash;
        private List<DetailBean> detail;

        public int getState() {
            return state;
        }

        public long getHash() {
            return hash;
        }

        /**
         * Null when absent.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        @Keep
        public static class DetailBean {
            private String icon;
            private String amount;

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public String getAmount() {
                return amount == null ? "" : amount;
            }
        }
    }
}
