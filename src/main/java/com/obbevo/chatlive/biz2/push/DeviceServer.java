/*
 * Declares one call, sendDeviceInfo, tagged with "/track/device". It takes the device token,
 * brand, model, connection type, system version, push platform and push token as seven named
 * string parameters, and returns a Call of DeviceModel.
 */
package com.obbevo.chatlive.biz2.push;

import com.obbevo.chatlive.biz2.model.push.DeviceModel;

import t.Call;
import t.z.f_2;
import t.z.t_2;

public interface DeviceServer {

    @f_2("/track/device")
    Call<DeviceModel> sendDeviceInfo(@t_2("device_token") String device_token, @t_2("brand") String brand, @t_2("model") String model,
                                         @t_2("netconn_type") String netconn_type, @t_2("sys_version") String sys_version,
                                         @t_2("push_plat") String push_plat, @t_2("push_token") String push_token);
}
