/*
 * Retrofit interface that adds or removes a room manager. Each call posts the user's uid as a
 * single form field, and the two calls use separate endpoints.
 */
package com.obbevo.chatlive.biz2.stream;

import com.obbevo.chatlive.biz2.model.stream.HostManagerModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HostManagerServer {
    @FormUrlEncoded
    @POST("/permission/addroom")
    Call<HostManagerModel> addManager(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/permission/delroom")
    Call<HostManagerModel> delManager(@Field("uid") String uid);
}
