// Stand-in for Google Play Billing (no Play Store here): what a purchase flow would sell; this
// client sells nothing, so it keeps none of it.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    private BillingFlowParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { return this; }
        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams params) { return this; }
        /**
         * Checks nothing; Play's builder throws when no product details were given.
         */
        public BillingFlowParams build() { return new BillingFlowParams(); }
    }

    public static class ProductDetailsParams {
        private ProductDetailsParams() {}

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Builder setProductDetails(ProductDetails details) { return this; }
            public Builder setOfferToken(String offerToken) { return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(); }
        }
    }

    public static class SubscriptionUpdateParams {
        private SubscriptionUpdateParams() {}

        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Builder setOldPurchaseToken(String purchaseToken) { return this; }
            public Builder setSubscriptionReplacementMode(int mode) { return this; }
            public SubscriptionUpdateParams build() { return new SubscriptionUpdateParams(); }
        }
    }
}
