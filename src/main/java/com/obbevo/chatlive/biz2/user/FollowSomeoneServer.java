/*
 * Retrofit interface that follows or unfollows a user. It posts the uid as a single form field to
 * separate add and delete endpoints.
 */
package com.obbevo.chatlive.biz2.user;

import com.obbevo.chatlive.biz2.model.user.FollowResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FollowSomeoneServer {
    @FormUrlEncoded
    @POST("/follow/add")
    Call<FollowResponseModel> followAdd(@Field("uid") String id);

    @FormUrlEncoded
    @POST("/follow/del")
    Call<FollowResponseModel> followDel(@Field("uid") String id);
}
