/*
 * One backend request built by a subclass: createCall picks the service call from a Retrofit
 * pointed at getBaseUrl, getRequestCode tags the result, and execute sends it. The Retrofit comes
 * from NetWorks (session token header, Gson, main-thread callbacks) and the answer is mapped like
 * RequestHelper does: errCode 0 is a success, any other code, a transport error ("-1") or an
 * empty body ("-2") reaches the listener as a failure. new NetWorks2<>(null).getRetrofit(url)
 * gives a bare client for callers that run the call themselves.
 */
package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;
import app.mainservice.net2.NetWorks;
import retrofit2.Call;
import retrofit2.Retrofit;
import unnamed.RequestHelper;

public class NetWorks2<T> extends NetWorks<T> {
    protected final LifecycleOwner owner;

    public NetWorks2(RequestListener<T> listener) {
        this(null, listener);
    }

    public NetWorks2(LifecycleOwner owner, RequestListener<T> listener) {
        super(listener);
        this.owner = owner;
    }

    public Retrofit getRetrofit(String url) {
        return baseUrl(url);
    }

    /**
     * The call this request makes; a subclass that calls execute must override it.
     */
    public Call<T> createCall(Retrofit retrofit) {
        throw new UnsupportedOperationException("NetWorks2.createCall is not overridden");
    }

    /**
     * The gateway of this request; the live gateway unless a subclass names another.
     */
    public String getBaseUrl() {
        return ServerUrls.liveUrl;
    }

    /**
     * Same as getBaseUrl; list requests name their gateway through this one.
     */
    public String getRequestPath() {
        return getBaseUrl();
    }

    /**
     * The code handed back as reqId to the listener.
     */
    public String getRequestCode() {
        return "";
    }

    /**
     * Same as getRequestCode; list requests tag themselves through this one.
     */
    public String getRequestTag() {
        return getRequestCode();
    }

    public void execute() {
        RequestHelper.requestWithBaseUrl(owner, listener, getRequestTag(), getRequestPath(), this::createCall);
    }
}
