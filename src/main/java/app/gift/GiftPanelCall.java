package app.gift;

import com.obbevo.chatlive.biz2.gift.GiftNewServer;
import com.obbevo.chatlive.biz2.model.gift.GiftPanelResData;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/gift/GiftPanelResData;", "it", "Lretrofit2/Retrofit;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class GiftPanelCall extends Lambda<Call<GiftPanelResData>> implements Function1<Retrofit, Call<GiftPanelResData>> {
    public final String scene;
    public final long receiverId;
    
    public GiftPanelCall(String scene, long receiverId) {
        super(1);
        this.scene = scene;
        this.receiverId = receiverId;
    }
    
    @NotNull()
    @Override()
    public final Call<GiftPanelResData> invoke(@NotNull()
    Retrofit it) {
        return it.create(GiftNewServer.class).getPanel(scene, receiverId, GiftNewBiz.resourceTypes);
    }
}
