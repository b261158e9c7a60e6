/*
 * Follows or unfollows a user on the live server through a shared singleton. Each method wraps a
 * single call for the given user id in an anonymous NetWorks2, points it at ServerUrls.liveUrl
 * with its own request code, and sends it with execute(). The result or failure reaches the caller
 * only through the RequestListener passed in.
 */
package app.follow;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.user.FollowResponseModel;
import com.obbevo.chatlive.biz2.user.FollowSomeoneServer;

import app.net.NetWorks2;
import com.obbevo.chatlive.net2.RequestListener;
import app.config.ServerUrls;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 关注 Manager
 * 包含新建关注,取消关注
 */
public class FollowManager {
    /**
     * Volatile so that every thread sees the instance from getInstance's double-checked creation
     * fully built.
     */
    private volatile static FollowManager instance;

    public static FollowManager getInstance() {
        if (instance == null) {
            synchronized (FollowManager.class) {
                // Rechecked under the lock so that only the first of several racing threads
                // creates the instance.
                if (instance == null) {
                    instance = new FollowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 新建关注
     */
    public void addFollow(LifecycleOwner owner, final String userId,final String position, RequestListener<FollowResponseModel> listener) {
        new NetWorks2<FollowResponseModel>(owner, listener) {
            @Override
            public Call<FollowResponseModel> createCall(Retrofit retrofit) {
                return retrofit.create(FollowSomeoneServer.class).followAdd(userId);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                // addFollow reports 2007 and removeFollow reports 2008, so the two calls can be
                // told apart by their request code.
                return "2007";
            }
        }.execute();
    }

    /**
     * 取消关注的接口
     */
    public void removeFollow(LifecycleOwner owner, final String userId, RequestListener<FollowResponseModel> listener) {
        new NetWorks2<FollowResponseModel>(owner, listener) {
            @Override
            public Call<FollowResponseModel> createCall(Retrofit retrofit) {
                return retrofit.create(FollowSomeoneServer.class).followDel(userId);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2008";
            }
        }.execute();
    }
}
