// Stand-in for Google Play Billing (no Play Store here): a product query; this client has no
// catalogue, so every query finds nothing and keeps none of it.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    private QueryProductDetailsParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductList(List<Product> products) { return this; }
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(); }
    }

    public static class Product {
        private Product() {}

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Builder setProductId(String productId) { return this; }
            public Builder setProductType(String productType) { return this; }
            public Product build() { return new Product(); }
        }
    }
}
