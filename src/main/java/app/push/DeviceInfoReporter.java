/*
 * Uploads a device-information record through the shared DeviceBiz instance. The record holds a
 * token from AdjustTokenProvider, the Build brand, model and OS release, and a network label from
 * describeNetwork, which also stores that label in the public networkType field. Callers reach the
 * single lazily created instance through getInstance. The two report methods differ only in their
 * last two strings: empty, or "fcm" with the session's last URL.
 */
package app.push;

import android.content.Context;
import android.os.Build;

import app.device.DeviceBiz;
import app.drawable.AdjustTokenProvider;
import app.drawable.NetworkUtil;
import app.databus.UserSession;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

public class DeviceInfoReporter {
    private static DeviceInfoReporter instance;
    /**
     * Holds the last label computed by describeNetwork; it stays empty until a report method runs.
     */
    public String networkType="";

    public static DeviceInfoReporter getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from each building one.
        if (instance == null) {
            synchronized (DeviceInfoReporter.class) {
                if (instance == null) {
                    instance = new DeviceInfoReporter();
                }
            }
        }
        return instance;
    }

    // Maps the numeric network state code to its label and caches it in networkType.
    private String describeNetwork(int networkFlag){
        if (networkFlag == 0) {
            networkType = "NET_NO";
        } else if (networkFlag == 1) {
            networkType = "WIFI";
        } else if (networkFlag == 2) {
            networkType = "2G";
        } else if (networkFlag == 3) {
            networkType = "3G";
        } else if (networkFlag == 4) {
            networkType = "4G";
        } else {
            networkType = "NET_UNKNOWN";
        }
        return networkType;
    }

    public void reportDeviceInfo(Context context) {
        // The network label is computed while the arguments are built, so networkType is updated
        // before the upload is sent.
        DeviceBiz.getInstance().uploadDeviceInfo(
                AdjustTokenProvider.getToken(context),
                String.valueOf(Build.BRAND),
                String.valueOf(Build.MODEL),
                describeNetwork(NetworkUtil.getNetworkType(context)),
                "Android " + Build.VERSION.RELEASE,
                "", "", new RequestListener<BaseModel>() {
                    // Both callbacks are empty, so the upload's success or failure is never acted
                    // on.
                    @Override
                    public void onSuccess(String reqId, BaseModel result) {
                    }

                    @Override
                    public void onFailure(String reqId, String errCode, String msg) {
                    }
                });
    }

    public void reportDeviceInfoWithFcm(Context context) {
        // Sends the same upload, but tags it "fcm" and passes the last URL held by UserSession.
        DeviceBiz.getInstance().uploadDeviceInfo(
                    AdjustTokenProvider.getToken(context),
                    String.valueOf(Build.BRAND),
                    String.valueOf(Build.MODEL),
                    describeNetwork(NetworkUtil.getNetworkType(context)),
                    "Android " + Build.VERSION.RELEASE,
                    "fcm", UserSession.getInstance().getLastUrl(), new RequestListener<BaseModel>() {
                        @Override
                        public void onSuccess(String reqId, BaseModel result) {
                        }

                        @Override
                        public void onFailure(String reqId, String errCode, String msg) {
                        }
                    });
    }
}
