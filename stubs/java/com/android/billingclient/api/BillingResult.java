// Stand-in for Google Play Billing (no Play Store here): a response code.
package com.android.billingclient.api;

public class BillingResult {
    private int responseCode;

    private BillingResult() {}

    public static Builder newBuilder() { return new Builder(); }

    public int getResponseCode() { return responseCode; }

    /**
     * Always empty here, where Play may give a message.
     */
    public String getDebugMessage() { return ""; }

    public static class Builder {
        private final BillingResult result = new BillingResult();

        public Builder setResponseCode(int code) { result.responseCode = code; return this; }
        public BillingResult build() { return result; }
    }
}
