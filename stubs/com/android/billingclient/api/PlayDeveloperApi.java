/*
 * Stand-in for Google Play's server-side purchase check (the Play Developer API a backend asks
 * about a purchase token). It knows only the purchases the BillingClient stand-in completed, which
 * happens only when a test has set it to paid; every other token is unknown, so a backend that
 * asks here credits nothing.
 */
package com.android.billingclient.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayDeveloperApi {
    /** Purchase token -> product id of each completed purchase. */
    static final Map<String, String> completed = new ConcurrentHashMap<>();

    private PlayDeveloperApi() {
    }

    /** The product a purchase token paid for, or null when Play has no such purchase. */
    public static String purchasedProduct(String purchaseToken) {
        return purchaseToken == null ? null : completed.get(purchaseToken);
    }
}
