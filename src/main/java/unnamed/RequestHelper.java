/*
 * Runs one backend call for the Biz classes: the call lambda builds the Retrofit call from a
 * client pointed at the gateway, and the outcome reaches the listener on the main thread. An
 * answer with errCode 0 is a success; any other errCode comes back as a failure with its message,
 * a transport error or a non-2xx status as "-1", an empty body as "-2". The variants only pick
 * the gateway; the int and Object arguments are the Kotlin default-argument mask and marker.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.config.ServerUrls;
import app.mainservice.net2.NetWorks;

public final class RequestHelper {
    private RequestHelper() {
    }

    public static <T> void request(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                   String baseUrl, Function1<? super Retrofit, ? extends Call<T>> call,
                                   int mask, Object marker) {
        requestWithBaseUrl(owner, listener, reqId, baseUrl == null ? ServerUrls.liveUrl : baseUrl, call);
    }

    public static <T> void request(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                   Function1<? super Retrofit, ? extends Call<T>> call) {
        requestWithBaseUrl(owner, listener, reqId, ServerUrls.liveUrl, call);
    }

    public static <T> void requestUser(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                       String baseUrl, Function1<? super Retrofit, ? extends Call<T>> call,
                                       int mask, Object marker) {
        requestWithBaseUrl(owner, listener, reqId, ServerUrls.userUrl, call);
    }

    /* Gift gateway (ServerUrls.giftUrl) unless a base URL is given. */
    public static <T> void giftRequest(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                       String baseUrl, Function1<? super Retrofit, ? extends Call<T>> call,
                                       int mask, Object marker) {
        requestWithBaseUrl(owner, listener, reqId, baseUrl == null ? ServerUrls.giftUrl : baseUrl, call);
    }

    /* Game gateway (ServerUrls.gameUrl) unless a base URL is given. */
    public static <T> void gameRequest(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                       String baseUrl, Function1<? super Retrofit, ? extends Call<T>> call,
                                       int mask, Object marker) {
        requestWithBaseUrl(owner, listener, reqId, baseUrl == null ? ServerUrls.gameUrl : baseUrl, call);
    }

    public static <T> void requestFeedback(LifecycleOwner owner, RequestListener<T> listener, String reqId,
                                           String baseUrl, Function1<? super Retrofit, ? extends Call<T>> call,
                                           int mask, Object marker) {
        requestWithBaseUrl(owner, listener, reqId, ServerUrls.userUrl, call);
    }

    public static <T> void requestWithBaseUrl(LifecycleOwner owner, final RequestListener<T> listener,
                                              final String reqId, String baseUrl,
                                              Function1<? super Retrofit, ? extends Call<T>> call) {
        Call<T> c = call.invoke(new NetWorks<T>(listener).baseUrl(baseUrl));
        c.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (listener == null) {
                    return;
                }
                T body = response.body();
                if (!response.isSuccessful()) {
                    listener.onFailure(reqId, "-1", "network error " + response.code());
                } else if (body == null) {
                    listener.onFailure(reqId, "-2", "datasource error");
                } else if (body instanceof BaseModel && ((BaseModel) body).errCode != 0) {
                    listener.onFailure(reqId, String.valueOf(((BaseModel) body).errCode), ((BaseModel) body).errMsg);
                } else {
                    listener.onSuccess(reqId, body);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (listener != null) {
                    listener.onFailure(reqId, "-1", "network error");
                }
            }
        });
    }
}
