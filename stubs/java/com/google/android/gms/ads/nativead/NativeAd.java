// Stand-in for the Google Mobile Ads SDK (not served): a placeholder native ad headed "Ad".
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

/**
 * The headline is always "Ad" and the other text assets and icon are null, whatever the request.
 */
public class NativeAd {
    private final AdListener adListener;
    private boolean destroyed;

    public NativeAd(AdListener adListener) { this.adListener = adListener; }

    public String getHeadline() { return "Ad"; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public String getAdvertiser() { return null; }
    public Image getIcon() { return null; }
    public MediaContent getMediaContent() { return new MediaContent(); }

    public void destroy() { destroyed = true; }

    void click() {
        if (destroyed || adListener == null) return;
        adListener.onAdClicked();
        adListener.onAdOpened();
    }

    void impression() {
        if (!destroyed && adListener != null) adListener.onAdImpression();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
