/*
 * Reports this device to the backend (DeviceServer, /track/device): push token, brand, model,
 * connection type, OS version, push platform and its token. One shared instance; the answer only
 * carries the common envelope, so the caller's listener gets it as a BaseModel. uploadAttribution
 * reports the install attribution (/track/attribution); its answer is not read.
 */
package app.device;

import com.obbevo.chatlive.biz2.model.push.DeviceModel;
import com.obbevo.chatlive.biz2.push.DeviceServer;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.net.NetWorks2;
import retrofit2.Call;
import retrofit2.Retrofit;

public class DeviceBiz {
    private static volatile DeviceBiz instance;

    public static DeviceBiz getInstance() {
        if (instance == null) {
            synchronized (DeviceBiz.class) {
                if (instance == null) {
                    instance = new DeviceBiz();
                }
            }
        }
        return instance;
    }

    public void uploadDeviceInfo(final String deviceToken, final String brand, final String model,
                                 final String netType, final String sysVersion, final String pushPlat,
                                 final String pushToken, final RequestListener<BaseModel> listener) {
        new NetWorks2<DeviceModel>(null, new RequestListener<DeviceModel>() {
            @Override
            public void onSuccess(String reqId, DeviceModel result) {
                listener.onSuccess(reqId, result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                listener.onFailure(reqId, errCode, msg);
            }
        }) {
            @Override
            public Call<DeviceModel> createCall(Retrofit retrofit) {
                return retrofit.create(DeviceServer.class).sendDeviceInfo(deviceToken, brand, model, netType, sysVersion, pushPlat, pushToken);
            }

            @Override
            public String getRequestCode() {
                return "device";
            }
        }.execute();
    }

    public void uploadAttribution(final String trackerName, final String network, final String campaign,
                                  final String adgroup, final String creative, final String adid) {
        new NetWorks2<DeviceModel>(null, null) {
            @Override
            public Call<DeviceModel> createCall(Retrofit retrofit) {
                return retrofit.create(DeviceServer.class).sendAttribution(trackerName, network, campaign, adgroup, creative, adid);
            }

            @Override
            public String getRequestCode() {
                return "attribution";
            }
        }.execute();
    }
}
