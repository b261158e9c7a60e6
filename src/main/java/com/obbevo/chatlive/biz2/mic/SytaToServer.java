/*
 * Retrofit endpoints of link mic ("syta to"): the paged audience lists of a live room (queue seen
 * by viewers, anchor's apply, invite and manager lists), the viewer's apply and cancel, the
 * anchor's invite, invite withdrawal, hang-up and camera/mic switch. Lists take the live room id
 * and a 1-based page number.
 */
package com.obbevo.chatlive.biz2.mic;

import com.obbevo.chatlive.biz2.model.mic.InviteAudienceSytaToBean;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.biz2.model.mic.SytaToListRequest;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;
import com.obbevo.chatlive.net2.BaseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method only describes an HTTP request: Retrofit builds the implementation and returns an
 * unexecuted Call, which the lambdas in LinkMicCall hand back to RequestHelper. Most parameters
 * travel as URL query parameters, even for the POST actions. Only invite and invite_cancel send a
 * SytaToListRequest as the request body, so that class's serialized field names must match what
 * the server expects.
 */
public interface SytaToServer {
    @GET("/live/link/queue")
    Call<SytaToListBean> getLiveSytaToList(@Query("live_id") long liveId, @Query("page") int page);

    @GET("/live/link/apply_list")
    Call<SytaToListBean> getSytaToApplyList(@Query("live_id") long liveId, @Query("page") int page);

    @GET("/live/link/invite_list")
    Call<SytaToListBean> getSytaToInviteList(@Query("live_id") long liveId, @Query("page") int page);

    /**
     * Unlike the other three lists, this one is parsed as SytaToManagerBean, so its answer has a
     * different shape from SytaToListBean.
     */
    @GET("/live/link/manage_list")
    Call<SytaToManagerBean> getAnchorManageSytaToList(@Query("live_id") long liveId, @Query("page") int page);

    /**
     * The body reuses SytaToListRequest. The same body type also serves invite_cancel below.
     */
    @POST("/live/link/invite")
    Call<InviteAudienceSytaToBean> inviteAudience(@Body SytaToListRequest request);

    @POST("/live/link/invite_cancel")
    Call<BaseModel> inviteAudienceTimeoutCancel(@Body SytaToListRequest request);

    @POST("/live/link/apply")
    Call<BaseModel> applySytaTo(@Query("live_id") long liveId, @Query("anchor_id") long anchorId);

    @POST("/live/link/apply_cancel")
    Call<BaseModel> cancelSytaTo(@Query("live_id") long liveId, @Query("anchor_id") long anchorId);

    @POST("/live/link/stop")
    Call<BaseModel> stopSytaToUser(@Query("live_id") long liveId, @Query("anchor_id") long anchorId,
                                   @Query("link_id") long linkId, @Query("audience_id") long audienceId);

    /**
     * switch is sent as a number and type as text. Retrofit leaves a null type out of the URL
     * rather than sending it empty.
     */
    @POST("/live/link/switch")
    Call<BaseModel> switchCameraAndMic(@Query("live_id") long liveId, @Query("anchor_id") long anchorId,
                                       @Query("audience_id") long audienceId,
                                       @Query("switch") int switchType, @Query("type") String type);

    /**
     * type is passed through to the server unchanged; LinkMicCall does not check its values.
     */
    @POST("/live/link/mix_state")
    Call<BaseModel> sendSytaToState(@Query("live_id") long liveId, @Query("link_id") long linkId,
                                    @Query("audience_id") long audienceId, @Query("type") int type);

    @POST("/live/link/agree")
    Call<BaseModel> agreeSytaTo(@Query("live_id") long liveId, @Query("audience_id") long audienceId);

    @POST("/live/link/refuse")
    Call<BaseModel> refuseSytaTo(@Query("live_id") long liveId, @Query("audience_id") long audienceId);
}
