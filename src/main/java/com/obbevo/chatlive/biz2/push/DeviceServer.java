/*
 * Declares one call, sendDeviceInfo, tagged with "/track/device". It takes the device token,
 * brand, model, connection type, system version, push platform and push token as seven named
 * string parameters, and returns a Call of DeviceModel. sendAttribution ("/track/attribution")
 * reports where the install came from (the attribution SDK's tracker, network, campaign, ad group,
 * creative and device id).
 */
package com.obbevo.chatlive.biz2.push;

import com.obbevo.chatlive.biz2.model.push.DeviceModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DeviceServer {

    @GET("/track/device")
    Call<DeviceModel> sendDeviceInfo(@Query("device_token") String device_token, @Query("brand") String brand, @Query("model") String model,
                                         @Query("netconn_type") String netconn_type, @Query("sys_version") String sys_version,
                                         @Query("push_plat") String push_plat, @Query("push_token") String push_token);

    @GET("/track/attribution")
    Call<DeviceModel> sendAttribution(@Query("tracker_name") String tracker_name, @Query("network") String network,
                                      @Query("campaign") String campaign, @Query("adgroup") String adgroup,
                                      @Query("creative") String creative, @Query("adid") String adid);
}
