package com.obbevo.chatlive.biz2.main;

import kotlin.Metadata;

@Metadata(d1 = {"\0j\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0007\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\u0011\u0010\u0002\u001a\u00020\u0003H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H'J\u0018\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u00062\b\b\u0001\u0010\n\u001a\u00020\u000bH'J\u001b\u0010\f\u001a\u00020\r2\b\b\u0001\u0010\n\u001a\u00020\u000eH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u000fJ\u0011\u0010\u0010\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\t0\u00062\b\b\u0001\u0010\n\u001a\u00020\u000bH'J\u0011\u0010\u0012\u001a\u00020\rH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u001b\u0010\u0017\u001a\u00020\r2\b\b\u0001\u0010\u0018\u001a\u00020\u0019H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0002\u0010\u001aJ\u000e\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0006H'J\"\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u00162\b\b\u0001\u0010\u001e\u001a\u00020\u001fH'J\u0018\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J,\u0010#\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u00162\b\b\u0001\u0010$\u001a\u00020%2\b\b\u0001\u0010&\u001a\u00020%H'J\u0018\u0010'\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00140\u00062\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u000e\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00140\u0006H'J\u000e\u0010+\u001a\b\u0012\u0004\u0012\u00020\u00140\u0006H'J\u0018\u0010,\u001a\b\u0012\u0004\u0012\u00020-0\u00062\b\b\u0001\u0010.\u001a\u00020\u001fH'\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006/"}, d2 = {"Lcom/obbevo/chatlive/biz2/main/MainTabService;", "", "commonLaunch", "Lcom/obbevo/chatlive/biz2/model/main/GameCommonLaunchData;", "(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "gameAds", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/main/GameAdsData;", "gameGameHot", "Lcom/obbevo/chatlive/biz2/model/main/GameGameHotResData;", "request", "Lcom/obbevo/chatlive/biz2/model/main/GameGameHotReq;", "gameGameInfo", "Lcom/obbevo/chatlive/biz2/model/main/GameGameInfoData;", "Lcom/obbevo/chatlive/biz2/model/main/GameGameInfoReq;", "(Lcom/obbevo/chatlive/biz2/model/main/GameGameInfoReq;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "gameGameRankDay", "gameGameRankHor", "gameGameRankTotal", "gameLive", "Lcom/obbevo/chatlive/biz2/model/main/LiveResponse;", "page", "", "gameLiveInfo", "liveId", "", "(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", "liveAds", "Lcom/obbevo/chatlive/biz2/model/main/LiveAdsData;", "liveFollow", "type", "", "liveFresh", "liveHot", "liveHour", "liveNear", "latitude", "", "longitude", "liveNewStart", "livePK", "liveZuanshi", "searchGameRecommend", "searchRecommend", "searchResult", "Lcom/obbevo/chatlive/biz2/model/main/SearchResultData;", "keyword", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public interface MainTabService {
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/hall/app/gamelist")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.GameGameHotResData> gameGameHot(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.obbevo.chatlive.biz2.model.main.GameGameHotReq request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/hall/app/gamelist")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.GameGameHotResData> gameGameRankHor(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.obbevo.chatlive.biz2.model.main.GameGameHotReq request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/game/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> gameLive(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/nearby/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveNear(@retrofit2.http.Query(value = "page")
    int page, @retrofit2.http.Query(value = "latitude")
    float latitude, @retrofit2.http.Query(value = "longitude")
    float longitude);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/hall/app/banner_list")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.GameAdsData> gameAds();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/ads/all")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveAdsData> liveAds();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/country/hot/recommend/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveHot(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/hour/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveHour(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/fresh/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveFresh(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/newstar/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveNewStart(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/diamond/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveZuanshi(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/fresh/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> livePK(@retrofit2.http.Query(value = "page")
    int page);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/user/followers/recommend")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> liveFollow(@retrofit2.http.Query(value = "page")
    int page, @retrofit2.http.Query(value = "type")
    @org.jetbrains.annotations.NotNull()
    java.lang.String type);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/user/search")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.SearchResultData> searchResult(@retrofit2.http.Query(value = "keyword")
    @org.jetbrains.annotations.NotNull()
    java.lang.String keyword);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/search/recommend/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> searchRecommend();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/live/search/recommend/game/livings")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.main.LiveResponse> searchGameRecommend();
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.POST(value = "/app/")
    public abstract java.lang.Object gameGameRankTotal(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.obbevo.chatlive.biz2.model.main.GameGameInfoData> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.POST(value = "/app/")
    public abstract java.lang.Object gameGameRankDay(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.obbevo.chatlive.biz2.model.main.GameGameInfoData> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.POST(value = "/hall/app/gameinfo")
    public abstract java.lang.Object gameGameInfo(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.obbevo.chatlive.biz2.model.main.GameGameInfoReq request, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.obbevo.chatlive.biz2.model.main.GameGameInfoData> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/live/game")
    public abstract java.lang.Object gameLiveInfo(@retrofit2.http.Query(value = "live_id")
    long liveId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.obbevo.chatlive.biz2.model.main.GameGameInfoData> $completion);
    
    @org.jetbrains.annotations.Nullable()
    @retrofit2.http.GET(value = "/setting/switch")
    public abstract java.lang.Object commonLaunch(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.obbevo.chatlive.biz2.model.main.GameCommonLaunchData> $completion);
}
