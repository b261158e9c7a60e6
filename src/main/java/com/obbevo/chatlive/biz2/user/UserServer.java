/*
 * Retrofit interface of the user gateway's account calls: login (visitor, phone with password or
 * code) and logout of the current token, the SMS verification code for a phone number, and the
 * exchange of a third-party (Google, Facebook, LINE, Twitter) sign-in for a login, and the update
 * of the current user's profile fields.
 */
package com.obbevo.chatlive.biz2.user;

import com.obbevo.chatlive.biz2.model.login.response.UserListResponse;
import com.obbevo.chatlive.biz2.model.login.request.UserListRequest;
import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.MobileCodeResponse;
import com.obbevo.chatlive.biz2.model.login.response.UploadFileResponse;
import com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest;
import com.obbevo.chatlive.biz2.model.mine.response.MineUpdateUserInfoResponse;
import com.obbevo.chatlive.net2.BaseModel;

import okhttp3.MultipartBody;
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

    @POST("/user/list")
    Call<UserListResponse> getUserList(@Body UserListRequest request);

    @POST("/user/update_info")
    Call<MineUpdateUserInfoResponse> updateUserInfo(@Body MineUpdateUserInfoRequest request);

    /** Multipart form with one part named file. */
    @POST("/user/upload_file")
    Call<UploadFileResponse> uploadFile(@Body MultipartBody body);
}
