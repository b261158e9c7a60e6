/*
 * Stand-in for the Google Play Billing client (com.android.billingclient:billing, not served by
 * any Maven registry here). It talks to no store and ANSWERS UNPAID: the connection always
 * succeeds, every product asked for is listed as on sale, nothing is owned, launching a flow ends
 * as cancelled by the user, and consuming only succeeds for a purchase in the owned list.
 * Callbacks are posted to the main looper, as the real client does. There is deliberately no
 * public way to pay; only test code in this package may set the package-private paid flag (a flow
 * then completes with a new purchase, which Play's record in PlayDeveloperApi knows) or put
 * entries into the owned list.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    /** Response codes of BillingResult, with the values of the Play Billing API. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Purchases the account owns. Empty in the app; only test code in this package fills it. */
    static final List<Purchase> ownedPurchases = new ArrayList<>();
    /** Whether a launched flow is paid for. False in the app; only test code in this package sets it. */
    static boolean paid;
    private static int nextOrder = 1;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(Builder builder) {
        this.purchasesUpdatedListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    /** Answers OK with a copy of the owned purchases (empty unless a test filled it). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> result = new ArrayList<>(ownedPurchases);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), result));
    }

    /** Answers OK with a product description for each product id asked for. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> result = new ArrayList<>();
        for (String sku : params.skus) {
            try {
                result.add(new SkuDetails(new org.json.JSONObject().put("productId", sku).toString()));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), result));
    }

    /**
     * Without a product: ITEM_UNAVAILABLE. Unpaid (always in the app) the flow "starts" and the
     * purchases listener hears USER_CANCELED with no purchases. Paid (set by a test), the account
     * owns a new unacknowledged purchase carrying the flow's account id, and the listener hears OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.skuDetails == null) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase");
        }
        if (!paid) {
            if (purchasesUpdatedListener != null) {
                mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            }
            return new BillingResult(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        try {
            String token = java.util.UUID.randomUUID().toString();
            purchase = new Purchase(new org.json.JSONObject().put("orderId", "GPA." + nextOrder++)
                    .put("purchaseToken", token).put("productId", params.skuDetails.getSku())
                    .put("obfuscatedAccountId", params.obfuscatedAccountId).put("purchaseState", 1).toString(), "");
            PlayDeveloperApi.completed.put(token, params.skuDetails.getSku());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        ownedPurchases.add(purchase);
        if (purchasesUpdatedListener != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** Consumes an owned purchase by token (removing it); any other token gives ITEM_NOT_OWNED. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        Iterator<Purchase> it = ownedPurchases.iterator();
        while (it.hasNext()) {
            if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                it.remove();
                code = BillingResponseCode.OK;
                break;
            }
        }
        BillingResult result = new BillingResult(code, code == BillingResponseCode.OK ? "" : "Item not owned");
        mainHandler.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }
}
