// Stand-in for the Kakao AdFit SDK (not served): a banner that loads the placeholder ad.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kakao.adfit.ads.AdListener;
import com.kakao.adfit.ads.AdPlaceholder;

public class BannerAdView extends FrameLayout {
    private String clientId;
    private AdListener adListener;

    public BannerAdView(Context context) { super(context); }
    public BannerAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    /** Answers on the main thread with the placeholder; a tap on it is a click. */
    public void loadAd() {
        // Always succeeds; AdFit may call onAdFailed instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView ad = AdPlaceholder.view(getContext());
            ad.setOnClickListener(v -> {
                if (adListener != null) adListener.onAdClicked();
            });
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
