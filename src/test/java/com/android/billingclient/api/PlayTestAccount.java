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

    /** The account owns a purchase (bought but not consumed yet), as Play would report it. */
    public static Purchase own(String orderNo, String sku) throws org.json.JSONException {
        String token = "tok-" + orderNo;
        Purchase p = new Purchase(new org.json.JSONObject().put("orderId", "GPA.own-" + orderNo).put("purchaseToken", token)
                .put("productId", sku).put("obfuscatedAccountId", orderNo).toString(), "");
        PlayDeveloperApi.completed.put(token, sku);
        BillingClient.ownedPurchases.add(p);
        return p;
    }
}
