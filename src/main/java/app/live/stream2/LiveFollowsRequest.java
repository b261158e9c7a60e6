package app.live.stream2;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.stream.LiveFollowsReq;
import com.obbevo.chatlive.biz2.stream.StreamServer;

import com.obbevo.chatlive.net2.BaseModel;
import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.config.ServerUrls;

@Metadata(d1 = "\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0014\u00a8\u0006\n", d2 = {"com/obbevo/chatlive/biz2/stream/StreamBiz$liveFollows$1", "Lcom/obbevo/chatlive/net2/NetWorks;", "Lcom/obbevo/chatlive/net2/BaseModel;", "createCall", "Lretrofit2/Call;", "retrofit", "Lretrofit2/Retrofit;", "getBaseUrl", "", "getReqId", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LiveFollowsRequest extends NetWorks2<BaseModel> {
    public final LifecycleOwner $owner;
    public final RequestListener<BaseModel> $listener;
    public final long $liveId;
    public final long $targetId;

    public LiveFollowsRequest(LifecycleOwner owner, RequestListener<BaseModel> listener, long liveId, long targetId) {
        super(owner, listener);
        this.$owner = owner;
        this.$listener = listener;
        this.$liveId = liveId;
        this.$targetId = targetId;
    }

    @Override
    @NotNull
    public Call<BaseModel> createCall(@NotNull Retrofit retrofit) {
        return retrofit.create(StreamServer.class).liveFollows(new LiveFollowsReq(this.$liveId, this.$targetId));
    }

    @Override
    @NotNull
    public String getBaseUrl() {
        return ServerUrls.userUrl;
    }

    @Override
    @NotNull
    public String getRequestCode() {
        return "";
    }
}
