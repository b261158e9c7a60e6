package com.obbevo.chatlive.biz2.mine;

import kotlin.Metadata;

/**
 * Description 我的 相关请求
 */
@Metadata(mv = {1, 6, 0}, k = 1, xi = 48, d1 = "\0\u00b4\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'J\u0018\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00060\u00032\b\b\u0001\u0010\u0007\u001a\u00020\bH'J\u0018\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u000bH'J\u000e\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0003H'J\u0018\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u0010H'J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\u0003H'J\u0018\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00140\u00032\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u0019H'J\u0018\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u001b0\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u001cH'J\u0018\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u0010\u0007\u001a\u00020\u001eH'J$\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u00032\u0014\b\u0001\u0010!\u001a\u000e\u0012\u0004\u0012\u00020#\u0012\u0004\u0012\u00020\u00010\"H'J\u0018\u0010$\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u0010\u0007\u001a\u00020%H'J\u0018\u0010&\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u0010\u0007\u001a\u00020'H'J\u000e\u0010(\u001a\b\u0012\u0004\u0012\u00020)0\u0003H'J\u000e\u0010*\u001a\b\u0012\u0004\u0012\u00020+0\u0003H'J\u000e\u0010,\u001a\b\u0012\u0004\u0012\u00020-0\u0003H'J+\u0010.\u001a\b\u0012\u0004\u0012\u00020/0\u00032\n\b\u0001\u00100\u001a\u0004\u0018\u0001012\n\b\u0001\u00102\u001a\u0004\u0018\u000101H'\u00a2\u0006\u0002\u00103J\u0018\u00104\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u00105\u001a\u00020\u0016H'J\u0018\u00106\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00032\b\b\u0001\u0010\u0007\u001a\u000207H'J$\u00108\u001a\b\u0012\u0004\u0012\u0002090\u00032\u0014\b\u0001\u0010!\u001a\u000e\u0012\u0004\u0012\u00020#\u0012\u0004\u0012\u00020\u00010\"H'J$\u0010:\u001a\b\u0012\u0004\u0012\u00020;0\u00032\u0014\b\u0001\u0010!\u001a\u000e\u0012\u0004\u0012\u00020#\u0012\u0004\u0012\u00020\u00010\"H'\u00a8\u0006<", d2 = {"Lcom/obbevo/chatlive/biz2/mine/MineServer;", "", "accountBalance", "Lretrofit2/Call;", "Lcom/obbevo/chatlive/biz2/model/mine/response/AccountBalanceResData;", "boBiRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/response/BoBiRechargeModel;", "request", "Lcom/obbevo/chatlive/biz2/model/mine/request/BoBiRechargeRequest;", "boBiRechargeResult", "Lcom/obbevo/chatlive/biz2/model/mine/response/RechargeResultModel;", "Lcom/obbevo/chatlive/biz2/model/mine/request/BoBiRechargeResultRequest;", "boBiRechargeSKU", "Lcom/obbevo/chatlive/biz2/model/mine/response/BoBiRechargeSKUModel;", "feedBackSave", "Lcom/obbevo/chatlive/net2/BaseModel;", "Lcom/obbevo/chatlive/biz2/model/mine/request/FeedBackSaveRequest;", "getFirstRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/response/FirstRechargeModel;", "getUserHome", "Lcom/obbevo/chatlive/biz2/model/stream/LiveUserData;", "uid", "", "goldBeanRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/response/GoldBeanRechargeModel;", "Lcom/obbevo/chatlive/biz2/model/mine/request/GoldBeanRechargeRequest;", "goldCoinRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/response/GoldCoinRechargeModel;", "Lcom/obbevo/chatlive/biz2/model/mine/request/GoldCoinRechargeRequest;", "oneKeyEquipment", "Lcom/obbevo/chatlive/biz2/model/mine/request/OneKeyEquipmentRequest;", "packGoodsList", "Lcom/obbevo/chatlive/biz2/model/mine/response/PackGoodsListModel;", "map", "", "", "packGoodsStartUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStartUseRequest;", "packGoodsStopUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStopUseRequest;", "rechargeInfo", "Lcom/obbevo/chatlive/biz2/model/mine/response/RechargeInfoModel;", "signInInitData", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInContentModel;", "signInMark", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInMarkModel;", "signInRewardDetail", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInDetailModel;", "signInDay", "", "site", "(Ljava/lang/Integer;Ljava/lang/Integer;)Lretrofit2/Call;", "signInRewardReceive", "hashKey", "storeGoodsBuy", "Lcom/obbevo/chatlive/biz2/model/mine/request/StoreGoodsBuyRequest;", "storeGoodsDetail", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsDetailModel;", "storeGoodsList", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsListModel;", "libbiz2_release"})
public abstract interface MineServer
{
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/account/balance")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceResData> accountBalance();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/sign_in/init_data")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel> signInInitData();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/sign_in/reward/receive")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> signInRewardReceive(@retrofit2.http.Query(value = "hash")
    long hashKey);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/sign_in/reward/detail")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.SignInDetailModel> signInRewardDetail(@retrofit2.http.Query(value = "signin_day")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer signInDay, @retrofit2.http.Query(value = "site")
    @org.jetbrains.annotations.Nullable()
    java.lang.Integer site);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/sign_in/mark")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.SignInMarkModel> signInMark();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/user/home")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.stream.LiveUserData> getUserHome(@retrofit2.http.Query(value = "user_id")
    long uid);
    
    /** The Me page: the user's levels and avatar, and the menu rows it shows. */
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/user/center")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel> userCenter();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/bobi/recharge_sku")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeSKUModel> boBiRechargeSKU();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/feedback/save")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> feedBackSave(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.FeedBackSaveRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/bobi/recharge")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel> boBiRecharge(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/bobi/recharge_result")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel> boBiRechargeResult(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/recharge_info")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel> rechargeInfo();
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/gold_bean/recharge")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.GoldBeanRechargeModel> goldBeanRecharge(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.GoldBeanRechargeRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/store/goods_list")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsListModel> storeGoodsList(@retrofit2.http.QueryMap()
    @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, java.lang.Object> map);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/pack/goods_list")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel> packGoodsList(@retrofit2.http.QueryMap()
    @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, java.lang.Object> map);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/store/goods_detail")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsDetailModel> storeGoodsDetail(@retrofit2.http.QueryMap()
    @org.jetbrains.annotations.NotNull()
    java.util.Map<java.lang.String, java.lang.Object> map);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/store/goods_buy")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> storeGoodsBuy(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/store/gift_bag/use_all")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> oneKeyEquipment(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.OneKeyEquipmentRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/pack/goods_use")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> packGoodsStartUse(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStartUseRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/pack/goods_stop_use")
    public abstract retrofit2.Call<com.obbevo.chatlive.net2.BaseModel> packGoodsStopUse(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStopUseRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.POST(value = "/gold_coin/recharge")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.GoldCoinRechargeModel> goldCoinRecharge(@org.jetbrains.annotations.NotNull()
    @retrofit2.http.Body()
    com.obbevo.chatlive.biz2.model.mine.request.GoldCoinRechargeRequest request);
    
    @org.jetbrains.annotations.NotNull()
    @retrofit2.http.GET(value = "/store/gift_bag/first_recharge")
    public abstract retrofit2.Call<com.obbevo.chatlive.biz2.model.mine.response.FirstRechargeModel> getFirstRecharge();
}
