package mine.api;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest;
import com.obbevo.chatlive.biz2.model.mine.request.FeedBackSaveRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldBeanRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldCoinRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.OneKeyEquipmentRequest;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStartUseRequest;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStopUseRequest;
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest;
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceResData;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeSKUModel;
import com.obbevo.chatlive.biz2.model.mine.response.FirstRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.GoldBeanRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.GoldCoinRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInDetailModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInMarkModel;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsDetailModel;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsListModel;
import com.obbevo.chatlive.biz2.model.stream.LiveUserData;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RequestHelper;

@Metadata(d1 = "\0\u00c4\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006J\u001c\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\n2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006J\u001c\u0010\f\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\r2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0006J\u0014\u0010\u000f\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00100\u0006J\u001e\u0010\u0011\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u00122\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0006J\u0014\u0010\u0014\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00150\u0006J\u001c\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00182\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00190\u0006J\u001c\u0010\u001a\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u001b2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u001c0\u0006J\u001c\u0010\u001d\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u001e2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u001f0\u0006J\u001c\u0010 \u001a\u00020\u00042\u0006\u0010\t\u001a\u00020!2\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00130\u0006J\u001e\u0010\"\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020#2\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020$\u0018\u00010\u0006J\u001e\u0010%\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020&2\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0006J\u001e\u0010'\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020(2\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0006J\u0014\u0010)\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020*0\u0006J\u0016\u0010+\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020,\u0018\u00010\u0006J\u0016\u0010-\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020.\u0018\u00010\u0006J/\u0010/\u001a\u00020\u00042\b\u00100\u001a\u0004\u0018\u0001012\b\u00102\u001a\u0004\u0018\u0001012\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u000203\u0018\u00010\u0006\u00a2\u0006\u0002\u00104J\u001e\u00105\u001a\u00020\u00042\u0006\u00106\u001a\u00020\u00182\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0006J\u001e\u00107\u001a\u00020\u00042\u0006\u0010\t\u001a\u0002082\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u0006J*\u00109\u001a\u00020\u00042\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u00020;\u0012\u0004\u0012\u00020\u00010:2\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020<\u0018\u00010\u0006J\u001e\u0010=\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020>2\u000e\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020?\u0018\u00010\u0006\u00a8\u0006@", d2 = {"Lcom/obbevo/chatlive/biz2/mine/MineBiz;", "", "()V", "accountBalance", "", "listener", "Lcom/obbevo/chatlive/net2/RequestListener;", "Lcom/obbevo/chatlive/biz2/model/mine/response/AccountBalanceResData;", "boBiRecharge", "request", "Lcom/obbevo/chatlive/biz2/model/mine/request/BoBiRechargeRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/BoBiRechargeModel;", "boBiRechargeResult", "Lcom/obbevo/chatlive/biz2/model/mine/request/BoBiRechargeResultRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/RechargeResultModel;", "boBiRechargeSKU", "Lcom/obbevo/chatlive/biz2/model/mine/response/BoBiRechargeSKUModel;", "feedBackSave", "Lcom/obbevo/chatlive/biz2/model/mine/request/FeedBackSaveRequest;", "Lcom/obbevo/chatlive/net2/BaseModel;", "getFirstRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/response/FirstRechargeModel;", "getUserHome", "userId", "", "Lcom/obbevo/chatlive/biz2/model/stream/LiveUserData;", "goldBeanRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/request/GoldBeanRechargeRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/GoldBeanRechargeModel;", "goldCoinRecharge", "Lcom/obbevo/chatlive/biz2/model/mine/request/GoldCoinRechargeRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/GoldCoinRechargeModel;", "oneKeyEquipment", "Lcom/obbevo/chatlive/biz2/model/mine/request/OneKeyEquipmentRequest;", "packGoodsList", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsListRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/PackGoodsListModel;", "packGoodsStartUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStartUseRequest;", "packGoodsStopUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStopUseRequest;", "rechargeInfo", "Lcom/obbevo/chatlive/biz2/model/mine/response/RechargeInfoModel;", "signInInitData", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInContentModel;", "signInMark", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInMarkModel;", "signInRewardDetail", "signInDay", "", "site", "Lcom/obbevo/chatlive/biz2/model/mine/response/SignInDetailModel;", "(Ljava/lang/Integer;Ljava/lang/Integer;Lcom/obbevo/chatlive/net2/RequestListener;)V", "signInRewardReceive", "hashKey", "storeGoodsBuy", "Lcom/obbevo/chatlive/biz2/model/mine/request/StoreGoodsBuyRequest;", "storeGoodsDetail", "", "", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsDetailModel;", "storeGoodsList", "Lcom/obbevo/chatlive/biz2/model/mine/request/StoreGoodsListRequest;", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsListModel;", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MineBiz {
    @NotNull
    public static final MineBiz INSTANCE = new MineBiz();

    private MineBiz() {
    }

    public final void accountBalance(@NotNull RequestListener<AccountBalanceResData> requestListener) {
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, AccountBalanceCall.INSTANCE, 8, null);
    }

    public final void boBiRecharge(@NotNull BoBiRechargeRequest boBiRechargeRequest, @NotNull RequestListener<BoBiRechargeModel> requestListener) {
        Intrinsics.checkNotNullParameter(boBiRechargeRequest, "request");
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, new BoBiRechargeCall(boBiRechargeRequest), 8, null);
    }

    public final void boBiRechargeResult(@NotNull BoBiRechargeResultRequest boBiRechargeResultRequest, @NotNull RequestListener<RechargeResultModel> requestListener) {
        Intrinsics.checkNotNullParameter(boBiRechargeResultRequest, "request");
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, new BoBiRechargeResultCall(boBiRechargeResultRequest), 8, null);
    }

    public final void boBiRechargeSKU(@NotNull RequestListener<BoBiRechargeSKUModel> requestListener) {
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, BoBiRechargeSkuCall.INSTANCE, 8, null);
    }

    public final void feedBackSave(@NotNull FeedBackSaveRequest feedBackSaveRequest, @Nullable RequestListener<BaseModel> requestListener) {
        Intrinsics.checkNotNullParameter(feedBackSaveRequest, "request");
        RequestHelper.requestFeedback(null, requestListener, "", null, new FeedBackSaveCall(feedBackSaveRequest), 8, null);
    }

    public final void getFirstRecharge(@NotNull RequestListener<FirstRechargeModel> requestListener) {
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, FirstRechargeCall.INSTANCE, 8, null);
    }

    public final void getUserHome(long userId, @NotNull RequestListener<LiveUserData> requestListener) {
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.requestUser(null, requestListener, "", null, new UserHomeCall(userId), 8, null);
    }

    public final void goldBeanRecharge(@NotNull GoldBeanRechargeRequest goldBeanRechargeRequest, @NotNull RequestListener<GoldBeanRechargeModel> requestListener) {
        Intrinsics.checkNotNullParameter(goldBeanRechargeRequest, "request");
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, new GoldBeanRechargeCall(goldBeanRechargeRequest), 8, null);
    }

    public final void goldCoinRecharge(@NotNull GoldCoinRechargeRequest goldCoinRechargeRequest, @NotNull RequestListener<GoldCoinRechargeModel> requestListener) {
        Intrinsics.checkNotNullParameter(goldCoinRechargeRequest, "request");
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, new GoldCoinRechargeCall(goldCoinRechargeRequest), 8, null);
    }

    public final void oneKeyEquipment(@NotNull OneKeyEquipmentRequest oneKeyEquipmentRequest, @NotNull RequestListener<BaseModel> requestListener) {
        Intrinsics.checkNotNullParameter(oneKeyEquipmentRequest, "request");
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, new OneKeyEquipmentCall(oneKeyEquipmentRequest), 8, null);
    }

    public final void packGoodsList(@NotNull PackGoodsListRequest packGoodsListRequest, @Nullable RequestListener<PackGoodsListModel> requestListener) {
        Intrinsics.checkNotNullParameter(packGoodsListRequest, "request");
        RequestHelper.request(null, requestListener, "", null, new PackGoodsListCall(packGoodsListRequest), 8, null);
    }

    public final void packGoodsStartUse(@NotNull PackGoodsStartUseRequest packGoodsStartUseRequest, @Nullable RequestListener<BaseModel> requestListener) {
        Intrinsics.checkNotNullParameter(packGoodsStartUseRequest, "request");
        RequestHelper.request(null, requestListener, "", null, new PackGoodsStartUseCall(packGoodsStartUseRequest), 8, null);
    }

    public final void packGoodsStopUse(@NotNull PackGoodsStopUseRequest packGoodsStopUseRequest, @Nullable RequestListener<BaseModel> requestListener) {
        Intrinsics.checkNotNullParameter(packGoodsStopUseRequest, "request");
        RequestHelper.request(null, requestListener, "", null, new PackGoodsStopUseCall(packGoodsStopUseRequest), 8, null);
    }

    public final void rechargeInfo(@NotNull RequestListener<RechargeInfoModel> requestListener) {
        Intrinsics.checkNotNullParameter(requestListener, "listener");
        RequestHelper.request(null, requestListener, "", null, RechargeInfoCall.INSTANCE, 8, null);
    }

    public final void signInInitData(@Nullable RequestListener<SignInContentModel> requestListener) {
        RequestHelper.requestUser(null, requestListener, "", null, SignInContentCall.INSTANCE, 8, null);
    }

    public final void signInMark(@Nullable RequestListener<SignInMarkModel> requestListener) {
        RequestHelper.requestUser(null, requestListener, "", null, SignInMarkCall.INSTANCE, 8, null);
    }

    public final void signInRewardDetail(@Nullable Integer signInDay, @Nullable Integer site, @Nullable RequestListener<SignInDetailModel> requestListener) {
        RequestHelper.requestUser(null, requestListener, "", null, new SignInRewardDetailCall(signInDay, site), 8, null);
    }

    public final void signInRewardReceive(long hashKey, @Nullable RequestListener<BaseModel> requestListener) {
        RequestHelper.requestUser(null, requestListener, "", null, new SignInRewardReceiveCall(hashKey), 8, null);
    }

    public final void storeGoodsBuy(@NotNull StoreGoodsBuyRequest storeGoodsBuyRequest, @Nullable RequestListener<BaseModel> requestListener) {
        Intrinsics.checkNotNullParameter(storeGoodsBuyRequest, "request");
        RequestHelper.request(null, requestListener, "", null, new StoreGoodsBuyCall(storeGoodsBuyRequest), 8, null);
    }

    public final void storeGoodsDetail(@NotNull Map<String, Object> map, @Nullable RequestListener<StoreGoodsDetailModel> requestListener) {
        Intrinsics.checkNotNullParameter(map, "request");
        RequestHelper.request(null, requestListener, "", null, new StoreGoodsDetailCall(map), 8, null);
    }

    public final void storeGoodsList(@NotNull StoreGoodsListRequest storeGoodsListRequest, @Nullable RequestListener<StoreGoodsListModel> requestListener) {
        Intrinsics.checkNotNullParameter(storeGoodsListRequest, "request");
        RequestHelper.request(null, requestListener, "", null, new StoreGoodsListCall(storeGoodsListRequest), 8, null);
    }

    /** The Me page's data (UserCenterModel) from the user gateway. */
    public final void userCenter(@NotNull RequestListener<com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel> requestListener) {
        RequestHelper.requestUser(null, requestListener, "", null, retrofit -> retrofit.create(com.obbevo.chatlive.biz2.mine.MineServer.class).userCenter(), 8, null);
    }

    /** Profile update; it goes to the user gateway through UserBiz. */
    public final void updateUserInfo(@NotNull com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest request, @Nullable RequestListener<com.obbevo.chatlive.biz2.model.mine.response.MineUpdateUserInfoResponse> requestListener) {
        app.user.biz.UserBiz.INSTANCE.updateUserInfo(request, requestListener);
    }
}
