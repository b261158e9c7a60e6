/*
 * Retrofit interface of the user gateway's account calls: login (visitor, phone with password or
 * code) and logout of the current token.
 */
package com.obbevo.chatlive.biz2.user;

import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.net2.BaseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserServer {
    @POST("/user/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    @POST("/user/logout")
    Call<BaseModel> logout();
}
