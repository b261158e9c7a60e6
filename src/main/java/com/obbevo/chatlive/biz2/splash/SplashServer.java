package com.obbevo.chatlive.biz2.splash;

import com.obbevo.chatlive.net2.BaseModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

import retrofit2.Call;

import retrofit2.http.POST;

/**
 * splash API interface
 */
@Metadata(mv = {1, 6, 0}, k = 1, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'\u00a8\u0006\u0005", d2 = {"Lcom/obbevo/chatlive/biz2/splash/SplashServer;", "", "refreshToken", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/net2/BaseModel;", "libbiz2_release"}, xi = 48)
public abstract interface SplashServer {

    @NotNull
    @POST(value = "/refresh")
    public abstract Call<BaseModel> refreshToken();
}
