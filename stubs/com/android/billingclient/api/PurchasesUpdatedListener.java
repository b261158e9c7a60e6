/*
 * Stand-in for the Play Billing purchase-update callback (see BillingClient); purchases may be
 * null, for example after a cancelled flow.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
