/*
 * Retrofit interface of the user gateway's account calls: login (visitor, phone with password or
 * code) and logout of the current token, the SMS verification code for a phone number, and the
 * exchange of a third-party (Google, Facebook, LINE, Twitter) sign-in for a login.
 */
package com.obbevo.chatlive.biz2.user;

import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.MobileCodeResponse;
import com.obbevo.chatlive.net2.BaseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserServer {
    @POST("/user/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    @POST("/user/logout")
    Call<BaseModel> logout();

    @POST("/user/mobile_code")
    Call<MobileCodeResponse> mobileCode(@Body MobileCodeRequest request);

    @POST("/user/tripartite_auth")
    Call<LoginResponse> tripartiteAuth(@Body TripartiteAuthRequest request);
}
