/*
 * Stand-in for the Play Billing connection listener (see BillingClient): told when setup ends or
 * the service drops.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
