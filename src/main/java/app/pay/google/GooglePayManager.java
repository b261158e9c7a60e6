/*
 * Drives an in-app purchase from the moment a caller supplies a server order number and product id
 * until the server confirms the recharge. startPayment or restorePurchases set the shared fields
 * and pass setupListener to billingClient.startConnection, and the listener's onBillingSetupFinished callback then runs either a scan
 * of existing purchases or startPurchaseFlow. startPurchaseFlow consumes a matching unconsumed
 * purchase, resubmits a cached unverified order, or queries the product and launches the purchase.
 * Purchases reported later go through handlePurchaseUpdate to consumePurchase. A successful
 * consume builds a verification request, stores it in MissOrderCache and submits it with retries,
 * and a server success removes the entry and posts a RechargeStatus event.
 */
package app.pay.google;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.basebizwrapper.R;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeResultModel;
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus;
import com.obbevo.lorrerix.pay.GooglePayOriginalModel;

import mine.api.MineBiz;
import com.obbevo.chatlive.net2.RequestListener;
import app.drawable.ToastUtils2;
import app.lorrerix.adjust.AdjustUtil;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.uikit.dialog.LoadingDialogUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * google支付管理类
 */
public class GooglePayManager {

    /**
     * Set by startPayment and cleared by restorePurchases. It decides whether the setup callback
     * launches a purchase, whether setup errors become toasts, and whether handlePurchaseUpdate
     * shows the loading dialog.
     */
    private boolean userInitiated = false;
    /**
     * Passed into every request built by buildVerifyRequest, so each verification carries whether
     * it came from a restore scan.
     */
    private boolean restoreMode = false;  // 恢复订单模式
    /**
     * Order number and product id of the payment in progress. handlePurchaseUpdate only acts on
     * purchases whose list contains pendingSkuId, so updates for other products are ignored there.
     */
    private String pendingOrderNo;
    private String pendingSkuId;
    /**
     * Remaining verification retries, shared by every request in flight. It starts at -1, so a
     * failure before startPayment or restorePurchases resets it to 5 hides the dialog without
     * retrying.
     */
    private int retryCount = -1;

    private BillingClient billingClient;

    private static GooglePayManager INSTANCE = new GooglePayManager();

    /**
     * Runs once, because INSTANCE is created eagerly. It builds billingClient with a lambda that
     * forwards every purchase update to handlePurchaseUpdate.
     */
    private GooglePayManager() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(Utils.getApp().getApplicationContext())
                    .setListener((billingResult, purchases) -> handlePurchaseUpdate(billingResult, purchases))
                    .enablePendingPurchases()
                    .build();
        }
    }

    /**
     * Passed to billingClient.startConnection by both entry points, so its behaviour depends on the flags set
     * just before. The two entry points never set userInitiated and restoreMode together, so only
     * one branch runs per call.
     */
    private BillingClientStateListener setupListener = new BillingClientStateListener() {

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            logMessage("onBillingSetupFinished Callback getResponseCode ==" + billingResult.getResponseCode());
            if (billingResult.getResponseCode() == 0) {
                if (restoreMode) {
                    queryInAppPurchases();
                }
                if (userInitiated) {
                    startPurchaseFlow(pendingOrderNo, pendingSkuId);
                }
            } else {
                // 仅支付触发的连接等才给予提示
                if (userInitiated&&!TextUtils.isEmpty(billingResult.getDebugMessage())) {
                    // Code 3 gets its own string resource and other codes show the result's
                    // message. Nothing is shown when that message is empty, even for code 3.
                    if (billingResult.getResponseCode() == 3) {
                        ToastUtils2.showToast(R.string.mine_pay_login_google_tv);
                    }else {
                        ToastUtils2.showToast(billingResult.getDebugMessage());
                    }
                }
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            logMessage("onBillingServiceDisconnected");
            // Passes this same listener back to billingClient.startConnection, so the next onBillingSetupFinished call again reads
            // whatever flags and pending order the fields hold then.
            billingClient.startConnection(this);
        }
    };


    /**
     * The parameters shadow the fields of the same name, so the lambda uses the values passed in.
     * An existing purchase for the product wins over buying again: state 1 unacknowledged is
     * consumed, state 1 acknowledged just returns, and state 2 shows a toast. Only when none
     * applies is the cache checked, and a new purchase is launched only if the cache has no
     * request for this order.
     */
    private void startPurchaseFlow(final String pendingOrderNo, final String pendingSkuId) {

        showPayLoading();
        // 查询需要 Acknowledge 的消耗品购买记录
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (billingResult, purchases) -> {
                    if (!CollectionUtils.isEmpty(purchases)) {
                        Purchase targetPurchase = null;
                        // The first purchase containing the product id is taken and any later ones
                        // are ignored.
                        for (Purchase purchase : (List<Purchase>) purchases) {
                            if (purchase != null && purchaseContainsSku(purchase, pendingSkuId)) {
                                targetPurchase = purchase;
                                break;
                            }
                        }
                        if (targetPurchase != null) {
                            if (targetPurchase.getPurchaseState() == 1) {
                                if (!targetPurchase.isAcknowledged()) {
                                    logMessage("toPayCore    sendConsumeToGoogle");
                                    consumePurchase(targetPurchase);
                                }
                                return;
                            } else if (targetPurchase.getPurchaseState() == 2) {
                                // 处理等待态Pending State的订单：
                                logMessage("toPayCore    pending");
                                hidePayLoading();
                                ToastUtils2.showToast("Google payment pending confirmation");
                                return;
                            }
                        }
                    }
                    //判断是否存在丢单
                    BoBiRechargeResultRequest missOrder1 = MissOrderCache.getMissOrder(pendingOrderNo);
                    if (missOrder1 != null) {
                        logMessage("toPayCore   verifyToServer");
                        missOrder1.setMissOrder(true);
                        ThreadUtils.runOnUiThread(() -> verifyToServer(missOrder1));
                        return;
                    } else {
                        logMessage(" toPayCore" + ThreadUtils.isMainThread());
                        querySkuAndLaunchFlow(pendingOrderNo, pendingSkuId);
                    }
                }
        );
    }


    /**
     * Launches at most one purchase, for the first entry whose getSku() equals skuID, with
     * pendingOrderNo attached to the BillingFlowParams. An empty list shows the empty-product toast. If
     * no entry matches, nothing is launched, but the dialog is still hidden.
     */
    private void launchBillingFlowForSku(String skuID,String pendingOrderNo,BillingResult newBillingResult, List newSkuDetailsList) {
        if (CollectionUtils.isEmpty(newSkuDetailsList)) {
            ToastUtils2.showToast(R.string.mine_pay_sku_list_isEmpty);
            hidePayLoading();
        } else {
            for (int i = 0; newSkuDetailsList != null && i < newSkuDetailsList.size(); i++) {
                SkuDetails skuDetail = (SkuDetails) newSkuDetailsList.get(i);
                if (skuDetail != null && TextUtils.equals(skuDetail.getSku(), skuID)) {
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).setObfuscatedAccountId(pendingOrderNo).build();
                    billingClient.launchBillingFlow(ActivityUtils.getTopActivity(), flowParams).getResponseCode();
                    break;
                }
            }
            hidePayLoading();
        }
    }

    /**
     * Any exception raised while reading purchase.getSkus() or checking it is printed and counted as no
     * match.
     */
    private boolean purchaseContainsSku(Purchase purchase, String pendingSkuId) {
       try {
        if (purchase != null&&purchase.getSkus().contains(pendingSkuId)) {
            return true;
        }
       }catch (Exception e){
           e.printStackTrace();
       }
        return false;
    }

    /**
     * Asks for details of exactly one product of type inapp and hands the callback result
     * unchanged to launchBillingFlowForSku.
     */
    private void querySkuAndLaunchFlow(String pendingOrderNo, String pendingSkuId) {
        //通过 pendingSkuId 查询是否存在该商品
        List<String> skus = new ArrayList<>();
        skus.add(pendingSkuId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skus);
        params.setType("inapp");
        logMessage("querySkuDetailsAsync skuId="+pendingSkuId);
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            launchBillingFlowForSku(pendingSkuId,pendingOrderNo,billingResult,skuDetailsList);
        });
    }


    /**
     * Only code 0 with a non-null list is processed, and code 1 is just logged. Example: an
     * unacknowledged state-1 purchase for pendingSkuId is consumed, while an unacknowledged
     * state-2 one posts RechargeStatus(2). Purchases for other products do nothing.
     */
    private void handlePurchaseUpdate(BillingResult billingResult, List purchases) {
        logMessage("Handle Purchase Callback getResponseCode ==" + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            Iterator purchaseIter = purchases.iterator();
            while (purchaseIter.hasNext()) {
                Purchase purchase = (Purchase) purchaseIter.next();
                if (purchase != null) {
                    logMessage("Handle Purchase State==  PURCHASED=" + (purchase.getPurchaseState() == 1) + "  PENDING=" + (purchase.getPurchaseState() == 2) + "  isAcknowledged=" + purchase.isAcknowledged());
                    if (purchaseContainsSku(purchase,pendingSkuId)) {
                        if (purchase.getPurchaseState() == 1) {  //支付成功 ，但是还未消耗
                            if (!purchase.isAcknowledged()) {
                                if (userInitiated) {
                                    showPayLoading();
                                }
                                consumePurchase(purchase);
                            }
                        } else if (purchase.getPurchaseState() == 2 && !purchase.isAcknowledged()) {
                            //PENDING 处理等待态Pending State的订单
                            LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).post(new RechargeStatus(2));
                        }
                    }
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            logMessage("Handle Purchase USER_CANCELED");
        }
    }

    /**
     * Captures the original purchase in the listener so that onConsumeResponse can turn its data
     * into a verification request. A null purchase or client sends nothing.
     */
    private void consumePurchase(Purchase purchase) {
        if (purchase != null) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> onConsumeResponse(purchase, billingResult, purchaseToken);
            logMessage("sendConsumeToGoogle request ");
            if (billingClient != null) {
                billingClient.consumeAsync(consumeParams, listener);
            }
        }
    }

    /**
     * On code 0 the request is cached before it is submitted. If verification never succeeds, the
     * entry stays for startPurchaseFlow or queryInAppPurchases to resubmit. Any other code hides
     * the dialog and stops the flow.
     */
    private void onConsumeResponse(Purchase purchase, BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == 0) {
            logMessage("sendConsumeToGoogle success  isMainThread:" + ThreadUtils.isMainThread());
            BoBiRechargeResultRequest serverRequest = buildVerifyRequest(purchase, false);
            MissOrderCache.addMissOrder(serverRequest);
            ThreadUtils.runOnUiThread(() -> verifyToServer(serverRequest));
        } else {
            hidePayLoading();
            logMessage("sendConsumeToGoogle failure " + billingResult.getDebugMessage() + "      code=" + billingResult.getResponseCode());
        }
    }

    /**
     * 根据购买信息构建服务器校验请求
     *
     * @param purchase
     */
    private BoBiRechargeResultRequest buildVerifyRequest(Purchase purchase, boolean isMissOrder) {
        // Parses purchase.getOriginalJson() with GsonUtils.fromJson and copies the account id, order id and token into the
        // request. It returns null for a null purchase or any parsing exception.
        BoBiRechargeResultRequest serverRequest;
        if (purchase != null) {
            try {
                GooglePayOriginalModel body = GsonUtils.fromJson(purchase.getOriginalJson(), GooglePayOriginalModel.class);
                // The order id read here becomes the MissOrderCache key and is later copied into
                // the success event.
                serverRequest = new BoBiRechargeResultRequest(body.getObfuscatedAccountId(), body.getOrderId(), body.getPurchaseToken(), restoreMode, isMissOrder);
                logMessage("transformerRequest request  google  json:->" + purchase.getOriginalJson());
                logMessage("transformerRequest request  serverJson:->" + GsonUtils.toJson(serverRequest));
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
        return serverRequest;
    }

    /**
     * 提交服务器校验，失败时按剩余次数重试
     *
     * @param request
     */
    private void verifyToServer(BoBiRechargeResultRequest request) {
        // Each failure decrements retryCount and schedules the same request through ThreadUtils.runOnUiThreadDelayed with
        // 1000. Example: with retryCount 5 a request is sent at most six times before the dialog
        // is hidden. A null request sends nothing.
        if (request != null) {
            logMessage("verifyToServer request");
            logMessage("verifyToServer request  isMainThread:" + ThreadUtils.isMainThread());
            MineBiz.INSTANCE.boBiRechargeResult(request, new RequestListener<RechargeResultModel>() {
                @Override
                public void onFailure(String reqId, String errCode, String errMsg) {
                    if (retryCount <= 0) {
                        hidePayLoading();
                    } else {
                        retryCount--;
                        ThreadUtils.runOnUiThreadDelayed(() -> verifyToServer(request), 1 * 1000);
                    }
                }

                @Override
                public void onSuccess(String reqId, RechargeResultModel data) {
                    // Removing the entry by order id first means the order is not resubmitted
                    // later. The returned model is tagged with that order id before
                    // RechargeStatus(1, data) is posted.
                    MissOrderCache.removeMissOrder(request);
                    AdjustUtil.instance.onEvent("jht3uw", null);
                    data.orderId = request.getOrder_id();
                    LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).post(new RechargeStatus(1, data));
                    logMessage("verifyToServer onSuccess");
                    hidePayLoading();
                }
            });
        }
    }

    private void logMessage(String message) {
        LogUtils.d(message);
    }

    public static GooglePayManager getInstance() {
        return INSTANCE;
    }


    /**
     * When the callback receives no purchases, every cached request is marked as missed and
     * resubmitted. Otherwise the cache is left alone, and every unacknowledged state-1 purchase is
     * consumed whatever its product, each leading to a new verification.
     */
    private void queryInAppPurchases() {
        logMessage("queryPurchasesCore");
        if (billingClient == null) {
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (billingResult, purchases) -> {
            if (CollectionUtils.isEmpty(purchases)) {
                Map<String, BoBiRechargeResultRequest> serverRequestMap = MissOrderCache.getMissOrders();
                if (MapUtils.isNotEmpty(serverRequestMap)) {
                    for (String key : serverRequestMap.keySet()) {
                        BoBiRechargeResultRequest request = serverRequestMap.get(key);
                        if (request != null) {
                            logMessage("queryPurchasesCore verifyToServer");
                            request.setMissOrder(true);
                            ThreadUtils.runOnUiThread(() -> verifyToServer(request));
                        }
                    }
                }
            } else {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null) {
                        logMessage("queryPurchasesCore ==  PURCHASED=" + (purchase.getPurchaseState() == 1) + "  PENDING=" + (purchase.getPurchaseState() == 2) + "  isAcknowledged=" + purchase.isAcknowledged() +
                                "  getOrderId=" + purchase.getOrderId());
                        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                            logMessage("queryPurchasesCore sendConsumeToGoogle");
                            consumePurchase(purchase);
                        }
                    }
                }
            }
        });
    }

    /**
     *  需要开发者提供 订单号
     * @param orderNo
     */
    public void startPayment(final String orderNo, String skuId) {

        // Checks run in this order, and the first failure shows its toast and returns before any
        // field changes.
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.android.vending")) {
            ToastUtils2.showToast(R.string.mine_pay_install_google_tv);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils2.showToast(R.string.mine_pay_no_netword);
            return;
        }
        if (TextUtils.isEmpty(skuId)) {
            ToastUtils2.showToast(R.string.mine_pay_empty_sku);
            return;
        }
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils2.showToast(R.string.mine_pay_empty_order_no);
            return;
        }
        // Set before billingClient.startConnection so that the setup callback reads this order, this product and
        // the purchase flags, and each payment gets five retries.
        this.pendingOrderNo = orderNo;
        this.pendingSkuId = skuId;
        this.retryCount = 5;
        this.userInitiated = true;
        this.restoreMode = false;
        billingClient.startConnection(setupListener);
    }


    /**
     * Uses the same setup path as startPayment. Clearing userInitiated keeps setup errors silent
     * and prevents a purchase from being launched.
     */
    public void restorePurchases() {
        this.retryCount = 5;
        this.userInitiated = false;
        this.restoreMode = true;
        billingClient.startConnection(setupListener);
    }

    /**
     * Both dialog helpers swallow any exception from LoadingDialogUtils, so a failure to show or
     * dismiss never interrupts the billing callbacks.
     */
    private void showPayLoading() {
        try {
            LoadingDialogUtils.show(ActivityUtils.getTopActivity());
        } catch (Exception e) {
        }
    }

    private void hidePayLoading() {
        try {
            LoadingDialogUtils.dismiss(ActivityUtils.getTopActivity());
        } catch (Exception e) {
        }
    }
}
