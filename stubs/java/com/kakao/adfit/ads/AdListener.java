// Stand-in for the Kakao AdFit SDK (not served): banner ad events.
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();
    void onAdFailed(int errorCode);
    void onAdClicked();
}
