/*
 * Chat/IM backend calls, run through RequestHelper against the IM gateway (ServerUrls.imUrl).
 * getImToken, which ImHelper uses to log in to the IM cloud, and requestVersion, the latest app
 * version that ConfigUtil compares with this one; registerDevice, which reports the handset after
 * a login (the listener may be null).
 */
package app.biz.api;

import com.obbevo.chatlive.biz2.im.ImServer;
import com.obbevo.chatlive.biz2.model.im.request.ImTokenRequest;
import com.obbevo.chatlive.biz2.model.im.request.RegisterDeviceRequest;
import com.obbevo.chatlive.biz2.model.im.response.IMTokenModel;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Retrofit;

import unnamed.RequestHelper;

public final class ChatApi {
    public static final ChatApi instance = new ChatApi();

    private ChatApi() {
    }

    public final void getImToken(final ImTokenRequest request, RequestListener<IMTokenModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<IMTokenModel>>) retrofit -> retrofit.create(ImServer.class).getImToken(request), 0, null);
    }

    public final void requestVersion(RequestListener<VersionInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<VersionInfoModel>>) retrofit -> retrofit.create(ImServer.class).requestVersion(), 0, null);
    }

    public final void registerDevice(final RegisterDeviceRequest request, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).registerDevice(request), 0, null);
    }
}
