/*
 * Body of the device registration sent after login: the push provider type ("rc" = RongCloud),
 * its push token (empty when none yet), and the handset's brand, model, OS version, network type
 * and device id.
 */
package com.obbevo.chatlive.biz2.model.im.request;

public class RegisterDeviceRequest {
    public String type;
    public String push_token;
    public String brand;
    public String model;
    public String os_version;
    public String net_type;
    public String device_id;

    public RegisterDeviceRequest(String type, String push_token, String brand, String model, String os_version,
                                 String net_type, String device_id) {
        this.type = type;
        this.push_token = push_token;
        this.brand = brand;
        this.model = model;
        this.os_version = os_version;
        this.net_type = net_type;
        this.device_id = device_id;
    }
}
