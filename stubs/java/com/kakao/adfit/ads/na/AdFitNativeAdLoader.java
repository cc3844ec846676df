// Stand-in for the Kakao AdFit SDK (not served): loads native ads (the placeholder ad).
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdFitNativeAdLoader {
    private AdFitNativeAdLoader() {}

    public static AdFitNativeAdLoader create(Context context, String adUnitId) {
        return new AdFitNativeAdLoader();
    }

    /** Answers on the main thread with a binder for the placeholder ad. */
    public void loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        // Never calls onAdLoadError, unlike AdFit.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new AdFitNativeAdBinder()));
    }

    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);
        void onAdLoadError(int errorCode);
    }
}
