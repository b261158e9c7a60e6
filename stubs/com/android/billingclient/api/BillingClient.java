/*
 * Stand-in for the Google Play Billing client (com.android.billingclient:billing, not served by
 * any Maven registry here). It talks to no store and ANSWERS UNPAID: the connection always
 * succeeds, purchase and product queries return the lists below (empty: nothing owned, nothing
 * on sale), launching a flow never buys anything, and consuming only succeeds for a purchase in
 * the owned list. Callbacks are posted to the main looper, as the real client does. There is
 * deliberately no public way to mark anything as paid; only test code in this package may put
 * entries into the package-private lists.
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
    /** Products on sale. Empty in the app; only test code in this package fills it. */
    static final List<SkuDetails> products = new ArrayList<>();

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

    /** Answers OK with the products whose id was asked for (none unless a test filled the list). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> result = new ArrayList<>();
        for (SkuDetails details : products) {
            if (params.skus.contains(details.getSku())) {
                result.add(details);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), result));
    }

    /**
     * Never buys. A product that is not on sale gives ITEM_UNAVAILABLE; otherwise the flow
     * "starts" and the purchases listener hears USER_CANCELED with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.skuDetails == null || !products.contains(params.skuDetails)) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase");
        }
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null));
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
