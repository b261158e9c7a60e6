/*
 * Starts the client-configuration and version-update requests against ServerUrls.liveUrl. Each
 * method builds a one-off NetWorks2 that makes its call from ConfigServer, tags it with a request
 * code and runs it with execute. The caller's listener and lifecycle owner go to NetWorks2
 * unchanged, with no wrapping. getInstance supplies the single shared instance.
 */
package app.biz.config;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.config.ConfigServer;
import com.obbevo.chatlive.biz2.model.config.ClientConfModel;
import com.obbevo.chatlive.biz2.model.config.UpdateModel;

import app.biz.RequestCodes;
import app.config.ServerUrls;
import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ConfigBiz {
    /**
     * volatile with the second check inside the lock keeps getInstance from creating two instances
     * when threads race.
     */
    private static volatile ConfigBiz instance;

    public static ConfigBiz getInstance() {
        if (instance == null) {
            synchronized (ConfigBiz.class) {
                if (instance == null) {
                    instance = new ConfigBiz();
                }
            }
        }
        return instance;
    }

    public void fetchClientConfig(LifecycleOwner lifecycleOwner, final RequestListener<ClientConfModel> listener) {

        // Unlike ClientConfigBiz, this request uses code 1000 and the ConfigServer interface.
        NetWorks2<ClientConfModel> getClientConfig = new NetWorks2<ClientConfModel>(lifecycleOwner,listener) {
            @Override
            public Call<ClientConfModel> createCall(Retrofit retrofit) {
                ConfigServer configServer = retrofit.create(ConfigServer.class);
                return configServer.getClientConf();
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return RequestCodes.REQUEST_CODE_1000;
            }
        };
        getClientConfig.execute();
    }

    public void fetchUpdate(LifecycleOwner lifecycleOwner, final String version, final RequestListener<UpdateModel> listener) {
        NetWorks2<UpdateModel> getUpdateNetWorks = new NetWorks2<UpdateModel>(lifecycleOwner,listener) {
            @Override
            public Call<UpdateModel> createCall(Retrofit retrofit) {
                ConfigServer configServer = retrofit.create(ConfigServer.class);
                // version is captured by the anonymous class, which is why it is final; it is sent
                // as given, with no null or format check here.
                return configServer.getLastVersion(version);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return RequestCodes.REQUEST_CODE_1003;
            }
        };
        getUpdateNetWorks.execute();
    }
}
