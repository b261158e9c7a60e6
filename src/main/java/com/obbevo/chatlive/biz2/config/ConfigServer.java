/*
 * Retrofit interface of the live gateway's configuration calls (ConfigBiz): the client
 * configuration, and the newest app version for the version the app runs.
 */
package com.obbevo.chatlive.biz2.config;

import com.obbevo.chatlive.biz2.model.config.ClientConfModel;
import com.obbevo.chatlive.biz2.model.config.UpdateModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigServer {
    @GET("/config/client")
    Call<ClientConfModel> getClientConf();

    @GET("/config/version")
    Call<UpdateModel> getLastVersion(@Query("version") String version);
}
