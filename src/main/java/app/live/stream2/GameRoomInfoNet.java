package app.live.stream2;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.stream.StreamServer;

import app.config.ServerUrls;
import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = {"\0#\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001J\u001a\u0010\u0003\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0014\u00a8\u0006\n"}, d2 = {"com/obbevo/chatlive/biz2/stream/StreamBiz$getGameRoomInfo$1", "Lcom/obbevo/chatlive/net2/NetWorks;", "Lcom/obbevo/chatlive/biz2/model/live/LiveRoomBean;", "createCall", "Lretrofit2/Call;", "retrofit", "Lretrofit2/Retrofit;", "getBaseUrl", "", "getReqId", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class GameRoomInfoNet extends NetWorks2<LiveRoomBean> {
    public final RequestListener<LiveRoomBean> $listener;
    public final LifecycleOwner $owner;
    public final Long $roomId;

    public GameRoomInfoNet(LifecycleOwner lifecycleOwner, RequestListener<LiveRoomBean> requestListener, Long roomId) {
        super(lifecycleOwner, requestListener);
        this.$owner = lifecycleOwner;
        this.$listener = requestListener;
        this.$roomId = roomId;
    }

    @Override
    @Nullable
    public Call<LiveRoomBean> createCall(@NotNull Retrofit retrofit) {
        return retrofit.create(StreamServer.class).getGameRoomInfo(this.$roomId);
    }

    @Override
    @NotNull
    public String getBaseUrl() {
        return ServerUrls.liveUrl;
    }

    @Override
    @NotNull
    public String getRequestCode() {
        return "3005";
    }
}
