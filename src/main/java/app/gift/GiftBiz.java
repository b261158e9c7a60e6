/*
 * Each gift endpoint is wrapped in an anonymous ApiRequest that supplies three things (the
 * Retrofit call, the base address and a request code) and is started at once, with the result
 * delivered to the caller's RequestListener. Every request takes its base address from
 * ServerUrls.liveUrl, so it follows whichever environment ServerUrls was switched to. Only the two
 * list loaders pass a LifecycleOwner; all send methods pass null.
 */
package app.gift;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.gift.GiftServer;
import com.obbevo.chatlive.biz2.model.stream.gift.GiftModel;
import com.obbevo.chatlive.biz2.model.stream.gift.SendGiftModel;
import com.obbevo.chatlive.net2.CommonBooleanModel;

import app.config.ServerUrls;
import app.mainservice.net.ApiRequest;
import com.obbevo.chatlive.net2.RequestListener;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 礼物相关接口
 */
public class GiftBiz {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static GiftBiz mInstance;

    /**
     * The first null test skips the lock once the instance exists; the second, inside the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static GiftBiz getInstance() {
        if (mInstance == null) {
            synchronized (GiftBiz.class) {
                if (mInstance == null) {
                    mInstance = new GiftBiz();
                }
            }
        }
        return mInstance;
    }

    /**
     * liveId, scene and type are handed to getGiftList unchanged; they are final so the anonymous
     * request can capture them.
     */
    public void loadGiftList(LifecycleOwner owner, final String liveId, final String scene, final String type, RequestListener<GiftModel> appRequestListener) {
        new ApiRequest<GiftModel>(owner, appRequestListener) {
            @Override
            public Call<GiftModel> createCall(Retrofit instance) {
                // ApiRequest supplies the Retrofit instance, and a GiftServer proxy is created
                // from it on every call.
                return instance.create(GiftServer.class).getGiftList(liveId, scene, type);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            // Returned to ApiRequest to tag this request; codes are not unique here, since "2002"
            // and "2004" are each shared by two methods.
            @Override
            public String getRequestCode() {
                return "2001";
            }
        }.start();
    }

    /**
     * Takes no query arguments, only the owner and listener.
     */
    public void loadPackageList(LifecycleOwner owner, RequestListener<GiftModel> appRequestListener) {
        new ApiRequest<GiftModel>(owner, appRequestListener) {
            @Override
            public Call<GiftModel> createCall(Retrofit instance) {
                return instance.create(GiftServer.class).getPackageList();
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2003";
            }
        }.start();
    }

    /**
     * Unlike the loaders, this passes a null owner, and it also forwards a caller-supplied
     * timestamp string.
     */
    public void sendGift2(final String giftId, final String liveId, final String receiverId,
                         final String count, final String scene, final String timestamp, RequestListener<SendGiftModel> appRequestListener) {
        new ApiRequest<SendGiftModel>(null, appRequestListener) {
            @Override
            public Call<SendGiftModel> createCall(Retrofit instance) {
                return instance.create(GiftServer.class).sendGift(giftId, liveId, receiverId, count, scene, timestamp);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2004";
            }
        }.start();
    }

    /**
     * The parameters are not declared final but are never reassigned, which lets the anonymous
     * class capture them.
     */
    public void sendGiftFlagged(String giftId, String liveId, String receiverId, boolean flagged, String count, String scene, RequestListener<SendGiftModel> appRequestListener) {
        new ApiRequest<SendGiftModel>(null, appRequestListener) {
            @Override
            public Call<SendGiftModel> createCall(Retrofit instance) {
                // The boolean is sent as an int, for example true becomes 1 and false becomes 0.
                return instance.create(GiftServer.class).sendGift(giftId, liveId, receiverId, flagged ? 1 : 0, count, scene);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                // Same code as sendGiftPackage2.
                return "2002";
            }
        }.start();
    }

    /**
     * 发礼物包
     */
    public void sendGiftPackage2(final String packageId, final String liveId, final String receiverId,
                                final String count, final String scene, RequestListener<SendGiftModel> appRequestListener) {
        // Sends packageId where the other send methods send a gift id, and passes no timestamp.
        new ApiRequest<SendGiftModel>(null, appRequestListener) {
            @Override
            public Call<SendGiftModel> createCall(Retrofit instance) {
                return instance.create(GiftServer.class).sendGiftPackage(packageId, liveId, receiverId, count, scene);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2002";
            }
        }.start();
    }


    /**
     * 心愿礼物
     */
    public void sendWish(String giftId, String liveId, String receiverId, RequestListener<CommonBooleanModel> appRequestListener) {
        // The response is a CommonBooleanModel rather than SendGiftModel, yet the request uses
        // code "2004", the same as sendGift2.
        new ApiRequest<CommonBooleanModel>(null, appRequestListener) {
            @Override
            public Call<CommonBooleanModel> createCall(Retrofit instance) {
                return instance.create(GiftServer.class).wishesGift(giftId, liveId, receiverId);
            }

            @Override
            public String getBaseUrl() {
                return ServerUrls.liveUrl;
            }

            @Override
            public String getRequestCode() {
                return "2004";
            }
        }.start();
    }
}
