/*
 * Retrofit interface that ClientConfigBiz uses for the client configuration; same endpoint as
 * ConfigServer.getClientConf.
 */
package com.obbevo.chatlive.biz2.config;

import com.obbevo.chatlive.biz2.model.config.ClientConfModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ClientConfigServer {
    @GET("/config/client")
    Call<ClientConfModel> getClientConfig();
}
