/*
 * Stand-in for the Play Billing owned-purchases query parameters (see BillingClient): the product
 * type, "inapp" or "subs", is taken and dropped (the stand-in owns no purchases).
 */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private QueryPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
