/*
 * Holds an integer recharge status code and, if given, a RechargeResultModel. Code 1 counts as
 * purchased and code 2 as pending.
 */
package com.obbevo.lorrerix.eventbus.eventmodel;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel;

@Keep
public class RechargeStatus {

    /**
     * Any code other than 1 or 2 makes both isPurchased and isPending return false.
     */
    private  int   status;
    private RechargeResultModel rechargeResultModel;

    public RechargeStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the object was built with the single-argument constructor.
     */
    public RechargeResultModel getRechargeResultModel() {
        return rechargeResultModel;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isPending() {
        return this.status == 2;
    }

    public boolean isPurchased() {
        return this.status == 1;
    }

    public RechargeStatus(int status, RechargeResultModel rechargeResultModel) {
        this.status = status;
        this.rechargeResultModel = rechargeResultModel;
    }


}
