package app.gift;

import com.obbevo.chatlive.biz2.gift.GiftNewServer;
import com.obbevo.chatlive.biz2.model.gift.GiftBagData;
import com.obbevo.chatlive.biz2.model.gift.GiftPanelResData;
import com.obbevo.chatlive.biz2.model.gift.GiftSendResData;

import app.config.ServerUrls;
import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestHelper;

@Metadata(d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bJ$\u0010\n\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\r2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u000e0\bJ\u0006\u0010\u000f\u001a\u00020\u0010J\u0006\u0010\u0011\u001a\u00020\u0010JL\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\r2\u0006\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\r2\u0006\u0010\u0018\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\r2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u001a0\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Lcom/obbevo/chatlive/biz2/gift/GiftNewBiz;", "", "()V", "resourceTypes", "", "getBag", "", "listener", "Lcom/obbevo/chatlive/net2/RequestListener;", "Lcom/obbevo/chatlive/biz2/model/gift/GiftBagData;", "getPanel", "scene", "receiverId", "", "Lcom/obbevo/chatlive/biz2/model/gift/GiftPanelResData;", "getService", "Lcom/obbevo/chatlive/biz2/gift/GiftNewServer;", "getService2", "sendGift", "count", "", "giftId", "groupId", "liveId", "receiver", "timestamp", "Lcom/obbevo/chatlive/biz2/model/gift/GiftSendResData;", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class GiftNewBiz {
    @NotNull()
    public static final String resourceTypes = "pag,mp4";
    @NotNull()
    public static final GiftNewBiz INSTANCE = new GiftNewBiz();
    
    private GiftNewBiz() {
        super();
    }
    
    /** 礼物服务 (gift gate) */
    @NotNull()
    public final GiftNewServer getService() {
        return new NetWorks2<>(null).getRetrofit(ServerUrls.giftUrl).create(GiftNewServer.class);
    }
    
    /** 礼物服务 (things gate) */
    @NotNull()
    public final GiftNewServer getService2() {
        return new NetWorks2<>(null).getRetrofit(ServerUrls.thingsUrl).create(GiftNewServer.class);
    }
    
    /** 背包 */
    public final void getBag(@NotNull()
    RequestListener<GiftBagData> listener) {
        RequestHelper.giftRequest(null, listener, "", null, GiftBagCall.INSTANCE, 8, null);
    }
    
    /** 获取礼物面板数据 */
    public final void getPanel(@NotNull()
    String scene, long receiverId, @NotNull()
    RequestListener<GiftPanelResData> listener) {
        RequestHelper.giftRequest(null, listener, "", null, new GiftPanelCall(scene, receiverId), 8, null);
    }
    
    /** 发送礼物 */
    public final void sendGift(int count, long giftId, long groupId, long liveId, long receiver, @NotNull()
    String scene, long timestamp, @NotNull()
    RequestListener<GiftSendResData> listener) {
        RequestHelper.giftRequest(null, listener, "", null,
                new GiftSendCall(count, giftId, groupId, liveId, receiver, scene, timestamp), 8, null);
    }
}
