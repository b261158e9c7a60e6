/*
 * Gson-mapped coin balance, zero when the "balance" key is absent.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

/**
 * 用户的金币
 */
public class Balance {
    @SerializedName("balance")
    public int balance =0;
}
