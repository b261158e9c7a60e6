package mine.api;

import com.obbevo.chatlive.biz2.mine.MineServer;
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsListModel;

import java.util.LinkedHashMap;
import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = "\u0000\u0012\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n¢\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsListModel;", "it", "Lretrofit2/Retrofit;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class StoreGoodsListCall extends Lambda<Call<StoreGoodsListModel>> implements Function1<Retrofit, Call<StoreGoodsListModel>> {
    public final StoreGoodsListRequest $request;

    public StoreGoodsListCall(StoreGoodsListRequest storeGoodsListRequest) {
        super(1);
        this.$request = storeGoodsListRequest;
    }

    @Override
    @NotNull
    public final Call<StoreGoodsListModel> invoke(@NotNull Retrofit retrofit) {
        Map linkedHashMap;
        Intrinsics.checkNotNullParameter(retrofit, "it");
        // Round-trip the request through JSON to get a String map; falls back to an empty map on failure
        try {
            Object result = GsonUtils.fromJson(GsonUtils.toJson(this.$request), GsonUtils.getMapType(String.class, String.class));
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(\n              …s.java)\n                )");
            linkedHashMap = (Map) result;
        } catch (Exception unused) {
            linkedHashMap = new LinkedHashMap();
        }
        return retrofit.create(MineServer.class).storeGoodsList(linkedHashMap);
    }
}
