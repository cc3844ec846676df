// Stand-in for Google Play Billing (no Play Store here): a past purchase; this client has none.
package com.android.billingclient.api;

public interface PurchaseHistoryRecord {
    String getOriginalJson();
}
