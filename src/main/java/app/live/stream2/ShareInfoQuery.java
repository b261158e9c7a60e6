package app.live.stream2;

import com.obbevo.chatlive.biz2.stream.StreamServer;

import com.obbevo.chatlive.net2.BaseModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/net2/BaseModel;", "it", "Lretrofit2/Retrofit;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class ShareInfoQuery extends Lambda<Call<BaseModel>> implements Function1<Retrofit, Call<BaseModel>> {
    public static final ShareInfoQuery INSTANCE = new ShareInfoQuery();

    public ShareInfoQuery() {
        super(1);
    }

    @Override
    @NotNull
    public final Call<BaseModel> invoke(@NotNull Retrofit retrofit) {
        return retrofit.create(StreamServer.class).getShareInfo();
    }
}
