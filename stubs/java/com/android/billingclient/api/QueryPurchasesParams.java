// Stand-in for Google Play Billing (no Play Store here): a purchases query; every type finds none.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    private QueryPurchasesParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductType(String productType) { return this; }
        public QueryPurchasesParams build() { return new QueryPurchasesParams(); }
    }
}
