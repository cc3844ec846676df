// Stand-in for Google Play Billing (no Play Store here): where a purchase reaches the app.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
