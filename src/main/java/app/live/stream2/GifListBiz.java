/*
 * Loads pages of the GIF list (GifListServer) for the GIF picker and hands the answer to the
 * listener. No lifecycle owner is bound.
 */
package app.live.stream2;

import com.obbevo.chatlive.biz2.model.gif.GifListBean;
import com.obbevo.chatlive.biz2.stream.GifListServer;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Retrofit;
import unnamed.RequestHelper;

public final class GifListBiz {
    public static final GifListBiz INSTANCE = new GifListBiz();

    private GifListBiz() {
    }

    /** Requests page (1-based) of size entries. */
    public void loadGifList(int page, int size, RequestListener<GifListBean> listener) {
        RequestHelper.request(null, listener, "",
                (Function1<Retrofit, Call<GifListBean>>) retrofit -> retrofit.create(GifListServer.class).getGifList(page, size));
    }
}
