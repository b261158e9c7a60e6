package com.android.billingclient.api;

/** Test-only switch of the Play Billing stand-in: lets a test pay, and resets it afterwards. */
public final class PlayTestAccount {
    private PlayTestAccount() {
    }

    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
    }

    public static void reset() {
        BillingClient.paid = false;
        BillingClient.ownedPurchases.clear();
    }

    /** Play has completed a purchase of sku for the order; its JSON, as Play reports a purchase. */
    public static String paidOn(String orderNo, String sku) throws org.json.JSONException {
        String token = "tok-" + orderNo;
        PlayDeveloperApi.completed.put(token, sku);
        return new org.json.JSONObject().put("orderId", "GPA.own-" + orderNo).put("purchaseToken", token)
                .put("productId", sku).put("obfuscatedAccountId", orderNo).toString();
    }

    /** The account owns a paid purchase that was not consumed yet. */
    public static void own(String orderNo, String sku) throws org.json.JSONException {
        BillingClient.ownedPurchases.add(new Purchase(paidOn(orderNo, sku), ""));
    }
}
