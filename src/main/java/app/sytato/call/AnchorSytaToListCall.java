package app.sytato.call;

import com.obbevo.chatlive.biz2.mic.SytaToServer;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

@Metadata(d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/mic/SytaToManagerBean;", "it", "Lretrofit2/Retrofit;",
        "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class AnchorSytaToListCall extends Lambda<Call<SytaToManagerBean>> implements Function1<Retrofit, Call<SytaToManagerBean>> {
    public final long $roomId;
    public final int $pageNum;

    public AnchorSytaToListCall(long roomId, int pageNum) {
        super(1);
        this.$roomId = roomId;
        this.$pageNum = pageNum;
    }

    @Override
    @NotNull
    public final Call<SytaToManagerBean> invoke(@NotNull Retrofit retrofit) {
        return retrofit.create(SytaToServer.class).getAnchorManageSytaToList(this.$roomId, this.$pageNum);
    }
}
