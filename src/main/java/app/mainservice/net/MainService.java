/*
 * The main module's service. ARouter registers it at /obbevo_main1/service for MainServiceUtil
 * (bottom-tab switching on the running MainActivity), and NetWorkBoundResource uses the shared
 * instance for its network pieces: a Retrofit per gateway built by NetWorks (session token, Gson,
 * main-thread callbacks) with the request's extra query parameters, the main-thread handler its
 * results are posted to, and ErrorInfo, which tells a failed request's URL and cause.
 */
package app.mainservice.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.obbevo.chatlive.main.view.activity.MainActivity;

import java.util.Map;

import app.mainservice.IMainService;
import app.mainservice.MainRouterTable;
import app.mainservice.net2.NetWorks;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

@Route(path = MainRouterTable.PATH_SERVICE_MAIN_MODULE)
public class MainService implements IMainService {
    private static final MainService INSTANCE = new MainService();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static MainService getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    public Handler getHandler() {
        return HANDLER;
    }

    /**
     * params (may be null) go on every request as query parameters; useCache false makes each
     * request skip any cached answer.
     */
    public Retrofit buildRetrofit(String url, final boolean useCache, final Map<String, String> params) {
        Retrofit retrofit = new NetWorks<Object>(null).baseUrl(url);
        if (useCache && (params == null || params.isEmpty())) {
            return retrofit;
        }
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    if (params != null && !params.isEmpty()) {
                        HttpUrl.Builder urlBuilder = request.url().newBuilder();
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                        }
                        builder.url(urlBuilder.build());
                    }
                    if (!useCache) {
                        builder.cacheControl(CacheControl.FORCE_NETWORK);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return retrofit.newBuilder().client(client).build();
    }

    @Override
    public void switchBottomTab(int index) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).switchBottomTab(index);
                return;
            }
        }
    }

    /**
     * The route group of the main module's screens and service.
     */
    @Override
    public String getMainModuleName() {
        return "obbevo_main1";
    }

    /**
     * Where and why a request failed: the URL asked (null when unknown) and the transport
     * error's message.
     */
    public static class ErrorInfo {
        public String url;
        public String message;
    }
}
