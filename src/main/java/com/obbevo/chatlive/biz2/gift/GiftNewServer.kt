/*
 * Retrofit service of the gift and things gateways (GiftNewBiz): the gift panel for a scene and
 * receiver (with the effect file types the app plays), the user's gift bag, sending a gift, the
 * lucky-gift texts, and the effect files (gift and car) changed since a timestamp for the
 * pre-download. Paths follow the call names.
 */
package com.obbevo.chatlive.biz2.gift

import com.obbevo.chatlive.biz2.model.gift.CarResponseData
import com.obbevo.chatlive.biz2.model.gift.GiftBagData
import com.obbevo.chatlive.biz2.model.gift.GiftLuckyInfoData
import com.obbevo.chatlive.biz2.model.gift.GiftPanelResData
import com.obbevo.chatlive.biz2.model.gift.GiftResponseData
import com.obbevo.chatlive.biz2.model.gift.GiftSendReq
import com.obbevo.chatlive.biz2.model.gift.GiftSendResData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftNewServer {

    @GET("/gift/panel")
    fun getPanel(
        @Query("scene") scene: String,
        @Query("receiver_id") receiverId: Long,
        @Query("extensions") extensions: String
    ): Call<GiftPanelResData>

    @GET("/gift/bag")
    fun getBag(): Call<GiftBagData>

    @POST("/gift/send")
    fun sendGift(@Body req: GiftSendReq): Call<GiftSendResData>

    @GET("/gift/lucky_info")
    suspend fun getLuckyInfo(): GiftLuckyInfoData

    @GET("/gift/resource")
    suspend fun getGiftResource(
        @Query("timestamp") timestamp: Long,
        @Query("extensions") extensions: String
    ): GiftResponseData

    @GET("/car/resource")
    suspend fun getCarResource(
        @Query("timestamp") timestamp: Long,
        @Query("extensions") extensions: String
    ): CarResponseData
}
