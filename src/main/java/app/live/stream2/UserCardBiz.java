/*
 * Loads a user's card data (UserCardServer) for the chat and live pages and hands the answer to
 * the listener; the request is tied to owner's lifecycle when one is given.
 */
package app.live.stream2;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.biz2.stream.UserCardServer;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Retrofit;
import unnamed.RequestHelper;

public final class UserCardBiz {
    public static final UserCardBiz INSTANCE = new UserCardBiz();

    private UserCardBiz() {
    }

    public void getLiveUserCardInfo(long userId, LifecycleOwner owner, RequestListener<LiveUserData> listener) {
        RequestHelper.request(owner, listener, "",
                (Function1<Retrofit, Call<LiveUserData>>) retrofit -> retrofit.create(UserCardServer.class).getLiveUserCardInfo(userId));
    }
}
