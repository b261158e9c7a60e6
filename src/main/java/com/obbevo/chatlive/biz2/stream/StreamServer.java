/*
 * Live room endpoints on the live gateway: room info, likes, audience rank and chat room users,
 * stickers, follow status, online list, share info, push-stream reports and ending a live.
 */
package com.obbevo.chatlive.biz2.stream;

import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean;
import com.obbevo.chatlive.biz2.model.live.StreamOnlineModel;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveBean;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveRequest;
import com.obbevo.chatlive.biz2.model.stream.FollowStatusModel;
import com.obbevo.chatlive.biz2.model.stream.LikeLiveData;
import com.obbevo.chatlive.biz2.model.stream.LikeLiveReq;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankData;
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserData;
import com.obbevo.chatlive.biz2.model.stream.LiveFollowsReq;
import com.obbevo.chatlive.biz2.model.stream.LiveGetStickResData;
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint;
import com.obbevo.chatlive.biz2.model.stream.LiveStickResData;
import com.obbevo.chatlive.biz2.model.stream.LiveTypeBean;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankData;
import com.obbevo.chatlive.biz2.model.stream.PushStreamInfoRequest;
import com.obbevo.chatlive.biz2.model.stream.RankCountryData;
import com.obbevo.chatlive.biz2.model.stream.StartLiveSettingBean;
import com.obbevo.chatlive.biz2.model.stream.StartStreamBean;
import com.obbevo.chatlive.biz2.model.stream.StreamEndBean;
import com.obbevo.chatlive.biz2.model.stream.StreamEndRequest;
import com.obbevo.chatlive.net2.BaseModel;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method only builds a Retrofit Call; nothing goes out until the caller executes or enqueues
 * it. The paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface StreamServer {
    /**
     * The room id is a boxed Long, so passing null leaves room_id out of the query, because
     * Retrofit drops null query values.
     */
    @GET("/live/room/info")
    @NotNull
    Call<LiveRoomBean> getRoomInfo(@Query("room_id") Long roomId);

    /**
     * Both ids are boxed, so a null one is left out of the URL instead of being sent empty.
     */
    @GET("/live/room/extra")
    @NotNull
    Call<LiveRoomExtraBean> getRoomExtraInfo(@Query("room_id") Long roomId, @Query("user_id") Long userId);

    /**
     * Uses the same answer type as getRoomInfo but reads it from the game path.
     */
    @GET("/game/room/info")
    @NotNull
    Call<LiveRoomBean> getGameRoomInfo(@Query("room_id") Long roomId);

    /**
     * Unlike getPlatformRank, rank_type is a string here and no page parameter is sent.
     */
    @GET("/game/rank")
    @NotNull
    Call<PlatformRankData> getGameRank(@Query("game_id") String gameId, @Query("rank_type") String rankType);

    /**
     * Takes no parameters; the answer lists the country codes that getPlatformRank accepts as its
     * country filter.
     */
    @GET("/rank/countries")
    @NotNull
    Call<RankCountryData> getCountries();

    /** One page of the platform rank of target ("anchor", "audience" or "game") in a country; rank_type 0 day, 1 month, 2 total. */
    @GET("/rank/platform")
    @NotNull
    Call<PlatformRankData> getPlatformRank(@Query("country") String country, @Query("target") String target,
                                           @Query("rank_type") int rankType, @Query("page") int page);

    /**
     * The like goes out as a JSON body built from LikeLiveReq, not as query parameters.
     */
    @POST("/live/like")
    @NotNull
    Call<LikeLiveData> liveAudienceLike(@Body LikeLiveReq req);

    /**
     * The live id is a primitive and always sent, while rank_type is a string, unlike the int of
     * getPlatformRank.
     */
    @GET("/live/audience/rank")
    @NotNull
    Call<LiveAudienceRankData> liveAudienceRank(@Query("live_id") long liveId, @Query("rank_type") String rankType);

    /**
     * Pages by page and page_size plus a cursor string. liveRoomMembers returns the same type but
     * sends anchor_id instead of cursor.
     */
    @GET("/live/chatroom/users")
    @NotNull
    Call<LiveChatRoomUserData> liveChatroomUsers(@Query("room_id") String roomId, @Query("page") int page,
                                                 @Query("page_size") int pageSize, @Query("cursor") String cursor);

    @GET("/live/sticker")
    @NotNull
    Call<LiveGetStickResData> getLiveSticker(@Query("room_id") long roomId);

    /**
     * Both ids are primitives, so both are always present in the query.
     */
    @GET("/follow/status")
    @NotNull
    Call<FollowStatusModel> getFollowStatus(@Query("user_id") long userId, @Query("target_id") long targetId);

    /**
     * Page and size are boxed Integers, so passing null omits them from the query.
     */
    @GET("/live/online/list")
    @NotNull
    Call<StreamOnlineModel> getOnlineList(@Query("keyword") String keyword, @Query("sort") String sort,
                                          @Query("page") Integer page, @Query("size") Integer size);

    @GET("/share/info")
    @NotNull
    Call<BaseModel> getShareInfo();

    /**
     * The id is a primitive long and always sent; the answer's data.classify is 1 for a plain room
     * and 2 for a room with a game.
     */
    @GET("/live/type")
    @NotNull
    Call<LiveTypeBean> getLiveType(@Query("id") long id);

    @GET("/live/start/setting")
    @NotNull
    Call<StartLiveSettingBean> getStartLiveSetting();

    /**
     * Posts the state text wrapped in PushStreamInfoRequest as the JSON body, and reads the answer
     * only as a BaseModel.
     */
    @POST("/live/push/info")
    @NotNull
    Call<BaseModel> uploadPushStreamInfo(@Body PushStreamInfoRequest request);

    /** The host starts a live with the preview's title and room type (and a game live's game); the answer opens the room. */
    @POST("/live/start")
    @NotNull
    Call<StartStreamBean> startLive(@Query("title") String title, @Query("type") int type, @Query("game_id") Integer gameId);

    @POST("/live/end")
    @NotNull
    Call<StreamEndBean> streamEndLive(@Body StreamEndRequest request);

    /**
     * payLive and payLiveStatus post the same request type to different paths and share one answer
     * type.
     */
    @POST("/live/pay")
    @NotNull
    Call<AudiencePayLiveBean> payLive(@Body AudiencePayLiveRequest request);

    @POST("/live/pay/status")
    @NotNull
    Call<AudiencePayLiveBean> payLiveStatus(@Body AudiencePayLiveRequest request);

    /**
     * Follow and unfollow (liveFollowsDel) both take LiveFollowsReq; only the path differs.
     */
    @POST("/live/follow")
    @NotNull
    Call<BaseModel> liveFollows(@Body LiveFollowsReq req);

    @POST("/live/follow/del")
    @NotNull
    Call<BaseModel> liveFollowsDel(@Body LiveFollowsReq req);

    @GET("/live/room/members")
    @NotNull
    Call<LiveChatRoomUserData> liveRoomMembers(@Query("room_id") String roomId, @Query("page") int page,
                                               @Query("page_size") int pageSize, @Query("anchor_id") String anchorId);

    @GET("/live/sticker/res")
    @NotNull
    Call<LiveStickResData> getStickRes(@Query("page") int page, @Query("page_size") int pageSize,
                                       @Query("type") int type);

    /**
     * The room id travels in the query and the sticker change in the body. Gson writes the data
     * class's backing fields (action, stickId, imageUrl, stickW, stickH, xPercent, yPercent,
     * positionType, text), so computed properties such as operateType or width, which have no
     * fields, are not sent.
     */
    @POST("/live/sticker")
    @NotNull
    Call<BaseModel> setLiveSticker(@Query("room_id") long roomId, @Body LiveStickPoint point);

    /**
     * A POST with no body: both ids travel in the query string.
     */
    @POST("/live/room/exit")
    @NotNull
    Call<BaseModel> exitLiveRoom(@Query("stream_id") long streamId, @Query("user_id") long userId);

    /**
     * Takes the same StreamEndRequest body and answer type as streamEndLive, but sends it to the
     * game path.
     */
    @POST("/game/live/end")
    @NotNull
    Call<StreamEndBean> endGameLive(@Body StreamEndRequest request);
}
