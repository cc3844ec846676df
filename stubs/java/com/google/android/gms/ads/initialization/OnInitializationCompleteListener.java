// Stand-in for the Google Mobile Ads SDK (not served): start-up callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * The SDK's version takes an InitializationStatus argument.
     */
    void onInitializationComplete();
}
