/*
 * Retrofit interface for user card data. One call queries a fixed absolute path by numeric
 * user_id; the other queries a relative path by an optional string uid.
 */
package com.obbevo.chatlive.biz2.stream;

import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.biz2.model.stream.UserCardModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserCardServer {
    @GET("/user/data")
    @NotNull
    Call<LiveUserData> getLiveUserCardInfo(@Query("user_id") long uid);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than its host root.
     */
    @GET("www")
    @Nullable
    Call<UserCardModel> getUserCardInfo(@Query("uid") @Nullable String uid);
}
