/*
 * Entry point of the live room requests: each method builds the matching request of this package
 * (like, room info, follow status, online list, end live) and sends it; the answer reaches the
 * listener. Methods are static; INSTANCE and Companion are there for callers that reach them
 * through an instance.
 */
package app.live.stream2;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean;
import com.obbevo.chatlive.biz2.model.live.StreamOnlineModel;
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserData;
import com.obbevo.chatlive.biz2.model.stream.LiveFollowsReq;
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint;
import com.obbevo.chatlive.biz2.model.stream.LiveStickResData;
import com.obbevo.chatlive.biz2.model.stream.StreamEndRequest;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveBean;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveRequest;
import com.obbevo.chatlive.biz2.model.stream.FollowStatusModel;
import com.obbevo.chatlive.biz2.model.stream.LikeLiveData;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankData;
import com.obbevo.chatlive.biz2.model.stream.RankCountryData;
import com.obbevo.chatlive.biz2.model.stream.StreamEndBean;
import com.obbevo.chatlive.biz2.model.stream.StartStreamBean;
import com.obbevo.chatlive.biz2.stream.StreamServer;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Retrofit;
import unnamed.RequestHelper;

public final class LiveChatRoomApi {

    public static final LiveChatRoomApi INSTANCE = new LiveChatRoomApi();
    public static final LiveChatRoomApi Companion = INSTANCE;

    private LiveChatRoomApi() {
    }

    /**
     * Sends count batched likes of a viewer for liveId. tag is the caller's label of the batch
     * and is not sent.
     */
    public static void likeLive(long liveId, int count, @Nullable String tag,
                                RequestListener<LikeLiveData> listener) {
        new LikeLiveRequest(null, listener, liveId, count).execute();
    }

    /** Same as likeLive, for the likes the host taps in his own room. */
    public static void likeLiveAsHost(long liveId, int count, @Nullable String tag,
                                      RequestListener<LikeLiveData> listener) {
        new LikeLiveRequest(null, listener, liveId, count).execute();
    }

    /** The room's current info (anchor, live, game, pay state). */
    public static void getLiveRoom(@Nullable LifecycleOwner owner, long roomId,
                                   RequestListener<LiveRoomBean> listener) {
        new RoomInfoRequest(owner, listener, roomId).execute();
    }

    /** Asks the room's info again (after a switch or a pay), same request as getLiveRoom. */
    public static void refreshLiveRoom(@Nullable LifecycleOwner owner, long roomId,
                                       RequestListener<LiveRoomBean> listener) {
        new RoomInfoRequest(owner, listener, roomId).execute();
    }

    /** The room's extra state (ads, fans club, likes, convention, share link) for the anchor. */
    public static void getLiveRoomExtra(@Nullable LifecycleOwner owner, long anchorId, long roomId,
                                        RequestListener<LiveRoomExtraBean> listener) {
        new RoomExtraInfoNet(owner, listener, roomId, anchorId).execute();
    }

    /** Whether userId follows targetId. */
    public static void getFollowStatus(long targetId, long userId, @Nullable LifecycleOwner owner,
                                       RequestListener<FollowStatusModel> listener) {
        new FollowStatusNet(owner, listener, userId, targetId).execute();
    }

    /** One page of the room's online audience. */
    public static void getOnlineList(@Nullable LifecycleOwner owner, String keyword, String sort,
                                     Integer page, Integer size,
                                     RequestListener<StreamOnlineModel> listener) {
        new OnlineListNet(owner, listener, keyword, sort, page, size).execute();
    }

    /** The host starts a live with a title and a room type; gameId is a game live's game (else null). */
    public static void startLive(String title, int type, Integer gameId, RequestListener<StartStreamBean> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<StartStreamBean>>) retrofit -> retrofit.create(StreamServer.class).startLive(title, type, gameId), 0, null);
    }

    /** The host ends his live. */
    public static void endLive(@Nullable LifecycleOwner owner, long streamId,
                               RequestListener<StreamEndBean> listener) {
        new StreamEndNet(owner, listener, streamId).execute();
    }

    /** The countries the platform rank can be filtered by. */
    public static void getRankCountries(RequestListener<RankCountryData> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl, CountriesRequest.INSTANCE, 0, null);
    }

    /** One page (from 1) of the platform rank of target in country; rankType 0 day, 1 month, 2 total. */
    public static void getPlatformRank(String country, String target, int rankType, int page,
                                       RequestListener<PlatformRankData> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<PlatformRankData>>) retrofit -> retrofit.create(StreamServer.class).getPlatformRank(country, target, rankType, page), 0, null);
    }

    /**
     * Pays for a paid live (the server charges the viewer's balance and decides); the answer's
     * code tells whether the room may be watched.
     */
    public static void payLive(AudiencePayLiveRequest request, RequestListener<AudiencePayLiveBean> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<AudiencePayLiveBean>>) retrofit -> retrofit.create(StreamServer.class).payLive(request), 0, null);
    }

    /** Whether the viewer has already paid for this live. */
    public static void payLiveStatus(AudiencePayLiveRequest request, RequestListener<AudiencePayLiveBean> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<AudiencePayLiveBean>>) retrofit -> retrofit.create(StreamServer.class).payLiveStatus(request), 0, null);
    }
    /** userId follows targetId (the anchor, a member, a ranked user...). */
    public static void follow(long targetId, long userId, @Nullable LifecycleOwner owner,
                              RequestListener<BaseModel> listener) {
        RequestHelper.request(owner, listener, "", ServerUrls.userUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(StreamServer.class).liveFollows(new LiveFollowsReq(targetId, userId)), 0, null);
    }

    /** Same as follow; used where a user is followed from a list row. */
    public static void followUser(long targetId, long userId, @Nullable LifecycleOwner owner,
                                  RequestListener<BaseModel> listener) {
        follow(targetId, userId, owner, listener);
    }

    /** Same as follow; the end-of-live screen follows the anchor. */
    public static void addFollow(long anchorId, long userId, @Nullable LifecycleOwner owner,
                                 RequestListener<BaseModel> listener) {
        follow(anchorId, userId, owner, listener);
    }

    /** Same as follow; used by the profile screen. */
    public static void liveFollow(long followId, long userId, @Nullable LifecycleOwner owner,
                                  RequestListener<BaseModel> listener) {
        follow(followId, userId, owner, listener);
    }

    /** userId stops following followId. */
    public static void liveFollowDel(long followId, long userId, @Nullable LifecycleOwner owner,
                                     RequestListener<BaseModel> listener) {
        RequestHelper.request(owner, listener, "", ServerUrls.userUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(StreamServer.class).liveFollowsDel(new LiveFollowsReq(followId, userId)), 0, null);
    }

    /** One page of the members of the live's chat room (anchorId tells the server whose room). */
    public static void getMemberList(String liveId, int page, int pageSize, String anchorId,
                                     @Nullable LifecycleOwner owner,
                                     RequestListener<LiveChatRoomUserData> listener) {
        RequestHelper.request(owner, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<LiveChatRoomUserData>>) retrofit -> retrofit.create(StreamServer.class).liveRoomMembers(liveId, page, pageSize, anchorId), 0, null);
    }

    /** Same list as getMemberList; the room header shows its first few users. */
    public static void requestChatRoomUsers(String liveId, int page, int pageSize, String anchorId,
                                            @Nullable LifecycleOwner owner,
                                            RequestListener<LiveChatRoomUserData> listener) {
        getMemberList(liveId, page, pageSize, anchorId, owner, listener);
    }

    /** One page of the stickers a viewer can put on the screen; type 1 images, 2 texts. */
    public static void getStickRes(int page, int pageSize, int type, @Nullable LifecycleOwner owner,
                                   RequestListener<LiveStickResData> listener) {
        RequestHelper.request(owner, listener, "", ServerUrls.thingsUrl,
                (Function1<Retrofit, Call<LiveStickResData>>) retrofit -> retrofit.create(StreamServer.class).getStickRes(page, pageSize, type), 0, null);
    }

    /** The host's paster on his room's screen changed (point.action: 1 placed or moved, 2 removed, 3 text edited). */
    public static void setLiveSticker(long roomId, LiveStickPoint point, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.thingsUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(StreamServer.class).setLiveSticker(roomId, point), 0, null);
    }

    /** Tells the server the viewer left the room of streamId. */
    public static void exitLiveRoom(long streamId, long userId, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(StreamServer.class).exitLiveRoom(streamId, userId), 0, null);
    }

    /** The host ends his game live. */
    public static void endGameLive(long streamId, RequestListener<StreamEndBean> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.liveUrl,
                (Function1<Retrofit, Call<StreamEndBean>>) retrofit -> retrofit.create(StreamServer.class).endGameLive(new StreamEndRequest(streamId)), 0, null);
    }
}
