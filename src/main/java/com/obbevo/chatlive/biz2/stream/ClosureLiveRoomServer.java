/*
 * Retrofit interface for the live-ban endpoint. Both calls send form-encoded POSTs to the same
 * path: the first sends a host id with a reason, and the second sends only the host id.
 */
package com.obbevo.chatlive.biz2.stream;

import com.obbevo.chatlive.biz2.model.stream.ClosureLiveRoomModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClosureLiveRoomServer {
    @FormUrlEncoded
    @POST("/manage/liveban")
    Call<ClosureLiveRoomModel> blockedLiveRoom(@Field("hostid") String hostId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("/manage/liveban")
    Call<ClosureLiveRoomModel> closureLiveRoom(@Field("hostid") String hostId);
}
