// Stand-in for Google Play Billing (no Play Store here): a history query; every type finds none.
package com.android.billingclient.api;

public class QueryPurchaseHistoryParams {
    private QueryPurchaseHistoryParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductType(String productType) { return this; }
        public QueryPurchaseHistoryParams build() { return new QueryPurchaseHistoryParams(); }
    }
}
