/*
 * Drives an in-app purchase from the moment a caller supplies a server order number and product id
 * until the server confirms the recharge. startPayment or restorePurchases set the shared fields
 * and pass setupListener to billingClient.q, and the listener's b callback then runs either a scan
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
import g.app.base.http.RequestListener;
import app.drawable.ToastUtils2;
import app.lorrerix.adjust.AdjustUtil;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.uikit.dialog.LoadingDialogUtils;
import g.c.a.b.d_2;
import g.c.a.b.f_2;
import g.c.a.b.g_2;
import g.c.a.b.h_2;
import g.c.a.b.i_2;
import g.c.a.b.j_2;
import g.c.a.b.w_2;
import g.c.a.b.x_2;
import g.f.a.c.a;
import g.f.a.c.f0;
import g.f.a.c.h1;
import g.f.a.c.k0;
import g.f.a.c.l0;
import g.f.a.c.n1;
import g.f.a.c.t_2;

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

    private d_2 billingClient;

    private static GooglePayManager INSTANCE = new GooglePayManager();

    /**
     * Runs once, because INSTANCE is created eagerly. It builds billingClient with a lambda that
     * forwards every purchase update to handlePurchaseUpdate.
     */
    private GooglePayManager() {
        if (billingClient == null) {
            billingClient = d_2.i(n1.a().getApplicationContext())
                    .c((billingResult, purchases) -> handlePurchaseUpdate(billingResult, purchases))
                    .b()
                    .a();
        }
    }

    /**
     * Passed to billingClient.q by both entry points, so its behaviour depends on the flags set
     * just before. The two entry points never set userInitiated and restoreMode together, so only
     * one branch runs per call.
     */
    private f_2 setupListener = new f_2() {

        @Override
        public void b(@NonNull h_2 billingResult) {
            logMessage("onBillingSetupFinished Callback getResponseCode ==" + billingResult.b());
            if (billingResult.b() == 0) {
                if (restoreMode) {
                    queryInAppPurchases();
                }
                if (userInitiated) {
                    startPurchaseFlow(pendingOrderNo, pendingSkuId);
                }
            } else {
                // 仅支付触发的连接等才给予提示
                if (userInitiated&&!TextUtils.isEmpty(billingResult.a())) {
                    // Code 3 gets its own string resource and other codes show the result's
                    // message. Nothing is shown when that message is empty, even for code 3.
                    if (billingResult.b() == 3) {
                        ToastUtils2.showToast(R.string.mine_pay_login_google_tv);
                    }else {
                        ToastUtils2.showToast(billingResult.a());
                    }
                }
            }
        }

        @Override
        public void c() {
            logMessage("onBillingServiceDisconnected");
            // Passes this same listener back to billingClient.q, so the next b call again reads
            // whatever flags and pending order the fields hold then.
            billingClient.q(this);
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
        billingClient.m(
                w_2.a().b("inapp").a(),
                (billingResult, purchases) -> {
                    if (!t_2.r(purchases)) {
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
                            if (targetPurchase.g() == 1) {
                                if (!targetPurchase.m()) {
                                    logMessage("toPayCore    sendConsumeToGoogle");
                                    consumePurchase(targetPurchase);
                                }
                                return;
                            } else if (targetPurchase.g() == 2) {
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
                        h1.s0(() -> verifyToServer(missOrder1));
                        return;
                    } else {
                        logMessage(" toPayCore" + h1.r0());
                        querySkuAndLaunchFlow(pendingOrderNo, pendingSkuId);
                    }
                }
        );
    }


    /**
     * Launches at most one purchase, for the first entry whose n() equals skuID, with
     * pendingOrderNo attached to the g_2 params. An empty list shows the empty-product toast. If
     * no entry matches, nothing is launched, but the dialog is still hidden.
     */
    private void launchBillingFlowForSku(String skuID,String pendingOrderNo,h_2 newBillingResult, List newSkuDetailsList) {
        if (t_2.r(newSkuDetailsList)) {
            ToastUtils2.showToast(R.string.mine_pay_sku_list_isEmpty);
            hidePayLoading();
        } else {
            for (int i = 0; newSkuDetailsList != null && i < newSkuDetailsList.size(); i++) {
                SkuDetails skuDetail = (SkuDetails) newSkuDetailsList.get(i);
                if (skuDetail != null && TextUtils.equals(skuDetail.n(), skuID)) {
                    g_2 flowParams = g_2.a().f(skuDetail).c(pendingOrderNo).a();
                    billingClient.g(a.P(), flowParams).b();
                    break;
                }
            }
            hidePayLoading();
        }
    }

    /**
     * Any exception raised while reading purchase.l() or checking it is printed and counted as no
     * match.
     */
    private boolean purchaseContainsSku(Purchase purchase, String pendingSkuId) {
       try {
        if (purchase != null&&purchase.l().contains(pendingSkuId)) {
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
        x_2.a params = x_2.c();
        params.b(skus);
        params.c("inapp");
        logMessage("querySkuDetailsAsync skuId="+pendingSkuId);
        billingClient.o(params.a(), (billingResult, skuDetailsList) -> {
            launchBillingFlowForSku(pendingSkuId,pendingOrderNo,billingResult,skuDetailsList);
        });
    }


    /**
     * Only code 0 with a non-null list is processed, and code 1 is just logged. Example: an
     * unacknowledged state-1 purchase for pendingSkuId is consumed, while an unacknowledged
     * state-2 one posts RechargeStatus(2). Purchases for other products do nothing.
     */
    private void handlePurchaseUpdate(h_2 billingResult, List purchases) {
        logMessage("Handle Purchase Callback getResponseCode ==" + billingResult.b());
        if (billingResult.b() == 0 && purchases != null) {
            Iterator purchaseIter = purchases.iterator();
            while (purchaseIter.hasNext()) {
                Purchase purchase = (Purchase) purchaseIter.next();
                if (purchase != null) {
                    logMessage("Handle Purchase State==  PURCHASED=" + (purchase.g() == 1) + "  PENDING=" + (purchase.g() == 2) + "  isAcknowledged=" + purchase.m());
                    if (purchaseContainsSku(purchase,pendingSkuId)) {
                        if (purchase.g() == 1) {  //支付成功 ，但是还未消耗
                            if (!purchase.m()) {
                                if (userInitiated) {
                                    showPayLoading();
                                }
                                consumePurchase(purchase);
                            }
                        } else if (purchase.g() == 2 && !purchase.m()) {
                            //PENDING 处理等待态Pending State的订单
                            LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).post(new RechargeStatus(2));
                        }
                    }
                }
            }
        } else if (billingResult.b() == 1) {
            logMessage("Handle Purchase USER_CANCELED");
        }
    }

    /**
     * Captures the original purchase in the listener so that onConsumeResponse can turn its data
     * into a verification request. A null purchase or client sends nothing.
     */
    private void consumePurchase(Purchase purchase) {
        if (purchase != null) {
            i_2 consumeParams = i_2.b().b(purchase.i()).a();
            j_2 listener = (billingResult, purchaseToken) -> onConsumeResponse(purchase, billingResult, purchaseToken);
            logMessage("sendConsumeToGoogle request ");
            if (billingClient != null) {
                billingClient.b(consumeParams, listener);
            }
        }
    }

    /**
     * On code 0 the request is cached before it is submitted. If verification never succeeds, the
     * entry stays for startPurchaseFlow or queryInAppPurchases to resubmit. Any other code hides
     * the dialog and stops the flow.
     */
    private void onConsumeResponse(Purchase purchase, h_2 billingResult, String purchaseToken) {
        if (billingResult.b() == 0) {
            logMessage("sendConsumeToGoogle success  isMainThread:" + h1.r0());
            BoBiRechargeResultRequest serverRequest = buildVerifyRequest(purchase, false);
            MissOrderCache.addMissOrder(serverRequest);
            h1.s0(() -> verifyToServer(serverRequest));
        } else {
            hidePayLoading();
            logMessage("sendConsumeToGoogle failure " + billingResult.a() + "      code=" + billingResult.b());
        }
    }

    /**
     * 根据购买信息构建服务器校验请求
     *
     * @param purchase
     */
    private BoBiRechargeResultRequest buildVerifyRequest(Purchase purchase, boolean isMissOrder) {
        // Parses purchase.d() with f0.h and copies the account id, order id and token into the
        // request. It returns null for a null purchase or any parsing exception.
        BoBiRechargeResultRequest serverRequest;
        if (purchase != null) {
            try {
                GooglePayOriginalModel body = f0.h(purchase.d(), GooglePayOriginalModel.class);
                // The order id read here becomes the MissOrderCache key and is later copied into
                // the success event.
                serverRequest = new BoBiRechargeResultRequest(body.getObfuscatedAccountId(), body.getOrderId(), body.getPurchaseToken(), restoreMode, isMissOrder);
                logMessage("transformerRequest request  google  json:->" + purchase.d());
                logMessage("transformerRequest request  serverJson:->" + f0.v(serverRequest));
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
        // Each failure decrements retryCount and schedules the same request through h1.t0 with
        // 1000. Example: with retryCount 5 a request is sent at most six times before the dialog
        // is hidden. A null request sends nothing.
        if (request != null) {
            logMessage("verifyToServer request");
            logMessage("verifyToServer request  isMainThread:" + h1.r0());
            MineBiz.INSTANCE.boBiRechargeResult(request, new RequestListener<RechargeResultModel>() {
                @Override
                public void onFailure(String reqId, String errCode, String errMsg) {
                    if (retryCount <= 0) {
                        hidePayLoading();
                    } else {
                        retryCount--;
                        h1.t0(() -> verifyToServer(request), 1 * 1000);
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
        k0.o(message);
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
        billingClient.m(w_2.a().b("inapp").a(), (billingResult, purchases) -> {
            if (t_2.r(purchases)) {
                Map<String, BoBiRechargeResultRequest> serverRequestMap = MissOrderCache.getMissOrders();
                if (!l0.b(serverRequestMap)) {
                    for (String key : serverRequestMap.keySet()) {
                        BoBiRechargeResultRequest request = serverRequestMap.get(key);
                        if (request != null) {
                            logMessage("queryPurchasesCore verifyToServer");
                            request.setMissOrder(true);
                            h1.s0(() -> verifyToServer(request));
                        }
                    }
                }
            } else {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase != null) {
                        logMessage("queryPurchasesCore ==  PURCHASED=" + (purchase.g() == 1) + "  PENDING=" + (purchase.g() == 2) + "  isAcknowledged=" + purchase.m() +
                                "  getOrderId=" + purchase.c());
                        if (purchase.g() == 1 && !purchase.m()) {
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
        if (!g.f.a.c.d_2.N("com.android.vending")) {
            ToastUtils2.showToast(R.string.mine_pay_install_google_tv);
            return;
        }
        if (!NetworkUtils.L()) {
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
        // Set before billingClient.q so that the setup callback reads this order, this product and
        // the purchase flags, and each payment gets five retries.
        this.pendingOrderNo = orderNo;
        this.pendingSkuId = skuId;
        this.retryCount = 5;
        this.userInitiated = true;
        this.restoreMode = false;
        billingClient.q(setupListener);
    }


    /**
     * Uses the same setup path as startPayment. Clearing userInitiated keeps setup errors silent
     * and prevents a purchase from being launched.
     */
    public void restorePurchases() {
        this.retryCount = 5;
        this.userInitiated = false;
        this.restoreMode = true;
        billingClient.q(setupListener);
    }

    /**
     * Both dialog helpers swallow any exception from LoadingDialogUtils, so a failure to show or
     * dismiss never interrupts the billing callbacks.
     */
    private void showPayLoading() {
        try {
            LoadingDialogUtils.show(a.P());
        } catch (Exception e) {
        }
    }

    private void hidePayLoading() {
        try {
            LoadingDialogUtils.dismiss(a.P());
        } catch (Exception e) {
        }
    }
}
