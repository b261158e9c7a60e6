/*
 * Answer of the balance request: "data" is the account balance as a whole number.
 */
package com.obbevo.chatlive.biz2.model.balance;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.net2.BaseModel;

public class BalanceModel extends BaseModel {
    @SerializedName("data")
    public int data;

    public int getData() {
        return data;
    }
}
