package app.gift;

import com.obbevo.chatlive.biz2.gift.GiftNewServer;
import com.obbevo.chatlive.biz2.model.gift.GiftSendReq;
import com.obbevo.chatlive.biz2.model.gift.GiftSendResData;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/gift/GiftSendResData;", "it", "Lretrofit2/Retrofit;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class GiftSendCall extends Lambda<Call<GiftSendResData>> implements Function1<Retrofit, Call<GiftSendResData>> {
    public final int count;
    public final long giftId;
    public final long groupId;
    public final long liveId;
    public final long receiver;
    public final String scene;
    public final long timestamp;
    
    public GiftSendCall(int count, long giftId, long groupId, long liveId, long receiver, String scene, long timestamp) {
        super(1);
        this.count = count;
        this.giftId = giftId;
        this.groupId = groupId;
        this.liveId = liveId;
        this.receiver = receiver;
        this.scene = scene;
        this.timestamp = timestamp;
    }
    
    @NotNull()
    @Override()
    public final Call<GiftSendResData> invoke(@NotNull()
    Retrofit it) {
        return it.create(GiftNewServer.class)
                .sendGift(new GiftSendReq(count, giftId, groupId, liveId, receiver, scene, timestamp));
    }
}
