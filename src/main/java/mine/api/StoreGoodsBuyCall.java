package mine.api;

import com.obbevo.chatlive.net2.BaseModel;

import com.obbevo.chatlive.biz2.mine.MineServer;
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = "\u0000\u0012\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/net2/BaseModel;", "it", "Lretrofit2/Retrofit;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class StoreGoodsBuyCall extends Lambda<Call<BaseModel>> implements Function1<Retrofit, Call<BaseModel>> {
    public final StoreGoodsBuyRequest $request;

    public StoreGoodsBuyCall(StoreGoodsBuyRequest storeGoodsBuyRequest) {
        super(1);
        this.$request = storeGoodsBuyRequest;
    }

    @Override
    @NotNull
    public final Call<BaseModel> invoke(@NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "it");
        return retrofit.create(MineServer.class).storeGoodsBuy(this.$request);
    }
}
