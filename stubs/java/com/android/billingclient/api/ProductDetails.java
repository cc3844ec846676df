// Stand-in for Google Play Billing (no Play Store here): a product; this client has no catalogue.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetails {
    String getProductId();

    List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    interface SubscriptionOfferDetails {
        String getBasePlanId();
        String getOfferId();
        String getOfferToken();
        List<String> getOfferTags();
        PricingPhases getPricingPhases();
    }

    interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    interface PricingPhase {
        String getFormattedPrice();
        String getPriceCurrencyCode();
        long getPriceAmountMicros();
        String getBillingPeriod();
    }
}
