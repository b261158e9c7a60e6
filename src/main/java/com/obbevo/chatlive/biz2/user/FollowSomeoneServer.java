/*
 * Retrofit interface that follows or unfollows a user. It posts the uid as a single form field to
 * separate add and delete endpoints. The list calls return one page of the users the current user
 * follows, of their fans, or of their friends (users who follow each other).
 */
package com.obbevo.chatlive.biz2.user;

import com.obbevo.chatlive.biz2.model.login.response.ContactListResponse;
import com.obbevo.chatlive.biz2.model.user.FollowResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FollowSomeoneServer {
    @FormUrlEncoded
    @POST("/follow/add")
    Call<FollowResponseModel> followAdd(@Field("uid") String id);

    @FormUrlEncoded
    @POST("/follow/del")
    Call<FollowResponseModel> followDel(@Field("uid") String id);

    @GET("/follow/list")
    Call<ContactListResponse> followList(@Query("page") int page, @Query("size") int size);

    @GET("/follow/fans")
    Call<ContactListResponse> fansList(@Query("page") int page, @Query("size") int size);

    @GET("/follow/friends")
    Call<ContactListResponse> friendList(@Query("page") int page, @Query("size") int size);
}
