/*
 * Builds the Retrofit client for one backend gateway. Every request carries the session token
 * as a header so the server knows who is asking; bodies are read and written with Gson, and
 * answers reach their callbacks on the main thread.
 */
package app.mainservice.net2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.databus.UserSession;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.RequestListener;

public class NetWorks<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
                if (user != null && user.getToken() != null) {
                    builder.header("token", user.getToken());
                }
                return chain.proceed(builder.build());
            })
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final RequestListener<T> listener;

    public NetWorks(RequestListener<T> listener) {
        this.listener = listener;
    }

    public Retrofit baseUrl(String url) {
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(CLIENT)
                .callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }
}
