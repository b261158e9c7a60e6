/*
 * Declares one call, sendDeviceInfo, tagged with "/track/device". It takes the device token,
 * brand, model, connection type, system version, push platform and push token as seven named
 * string parameters, and returns a Call of DeviceModel.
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
}
