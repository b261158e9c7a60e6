/*
 * Retrofit interface that fetches the account balance as a BalanceModel with a GET request.
 */
package com.obbevo.chatlive.biz2.balance;

import com.obbevo.chatlive.biz2.model.balance.BalanceModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BalanceServer {
    @GET("/api/account/balance")
    Call<BalanceModel> getBalance();
}
