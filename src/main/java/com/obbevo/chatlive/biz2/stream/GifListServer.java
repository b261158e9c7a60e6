/*
 * Retrofit GET that fetches one page of GIF entries, with the page number and page size passed as
 * query parameters.
 */
package com.obbevo.chatlive.biz2.stream;

import com.obbevo.chatlive.biz2.model.gif.GifListBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GifListServer {
    @GET("/gif/list")
    @NotNull
    Call<GifListBean> getGifList(@Query("page") int page, @Query("size") int size);
}
