/*
 * Retrofit service of the older gift API on the live gateway (GiftBiz): the gift list of a room
 * and scene, the user's gift package, sending a gift (with a timestamp, or with a flag sent as
 * 0/1), sending a package gift, and a wish gift. Paths follow the call names.
 */
package com.obbevo.chatlive.biz2.gift;

import com.obbevo.chatlive.biz2.model.stream.gift.GiftModel;
import com.obbevo.chatlive.biz2.model.stream.gift.SendGiftModel;
import com.obbevo.chatlive.net2.CommonBooleanModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftServer {

    @GET("/gift/list")
    Call<GiftModel> getGiftList(@Query("live_id") String liveId, @Query("scene") String scene, @Query("type") String type);

    @GET("/gift/package_list")
    Call<GiftModel> getPackageList();

    @FormUrlEncoded
    @POST("/gift/send")
    Call<SendGiftModel> sendGift(@Field("gift_id") String giftId, @Field("live_id") String liveId,
                                 @Field("receiver_id") String receiverId, @Field("count") String count,
                                 @Field("scene") String scene, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("/gift/send")
    Call<SendGiftModel> sendGift(@Field("gift_id") String giftId, @Field("live_id") String liveId,
                                 @Field("receiver_id") String receiverId, @Field("flag") int flag,
                                 @Field("count") String count, @Field("scene") String scene);

    @FormUrlEncoded
    @POST("/gift/send_package")
    Call<SendGiftModel> sendGiftPackage(@Field("package_id") String packageId, @Field("live_id") String liveId,
                                        @Field("receiver_id") String receiverId, @Field("count") String count,
                                        @Field("scene") String scene);

    @FormUrlEncoded
    @POST("/gift/wishes")
    Call<CommonBooleanModel> wishesGift(@Field("gift_id") String giftId, @Field("live_id") String liveId,
                                        @Field("receiver_id") String receiverId);
}
