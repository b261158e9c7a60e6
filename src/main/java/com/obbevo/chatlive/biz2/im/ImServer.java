/*
 * Retrofit interface of the IM gateway (ServerUrls.imUrl): POST /im/token with an ImTokenRequest
 * body returns the IM token of the logged-in user; GET /app/version the latest app version;
 * POST /im/register_device registers the handset of the logged-in user for push.
 */
package com.obbevo.chatlive.biz2.im;

import com.obbevo.chatlive.biz2.model.im.request.ImTokenRequest;
import com.obbevo.chatlive.biz2.model.im.request.RegisterDeviceRequest;
import com.obbevo.chatlive.biz2.model.im.response.IMTokenModel;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;
import com.obbevo.chatlive.net2.BaseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ImServer {
    @POST("/im/token")
    Call<IMTokenModel> getImToken(@Body ImTokenRequest request);

    @GET("/app/version")
    Call<VersionInfoModel> requestVersion();

    @POST("/im/register_device")
    Call<BaseModel> registerDevice(@Body RegisterDeviceRequest request);
}
