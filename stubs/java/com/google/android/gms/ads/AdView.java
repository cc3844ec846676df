// Stand-in for the Google Mobile Ads SDK (not served): a banner that loads the placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner whose every load succeeds; the ad unit ID is never read.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) { super(context); }
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdListener getAdListener() { return adListener; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }

    /** Answers on the main thread with the placeholder; a tap on it is a click. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView ad = AdPlaceholder.view(getContext());
            ad.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            // The SDK throws if no ad size is set before loadAd; here 320 by 50 dp is used.
            AdSize size = adSize != null ? adSize : new AdSize(320, 50);
            addView(ad, new LayoutParams(AdPlaceholder.dp(getContext(), size.getWidth()),
                    AdPlaceholder.dp(getContext(), size.getHeight())));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}
