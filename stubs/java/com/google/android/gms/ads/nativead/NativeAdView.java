// Stand-in for the Google Mobile Ads SDK (not served): holds a native ad; taps on its asset views are clicks.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding sets a click listener on each registered asset view, replacing any the app set, and
 * reports the impression at once, not when the view is seen.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, advertiserView;
    private MediaView mediaView;

    public NativeAdView(Context context) { super(context); }
    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View view) { headlineView = view; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View view) { bodyView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getIconView() { return iconView; }
    public void setIconView(View view) { iconView = view; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView view) { mediaView = view; }

    public void setNativeAd(NativeAd nativeAd) {
        if (mediaView != null) mediaView.setMediaContent(nativeAd.getMediaContent());
        for (View v : new View[] {headlineView, bodyView, callToActionView, iconView, advertiserView, mediaView}) {
            if (v != null) v.setOnClickListener(clicked -> nativeAd.click());
        }
        nativeAd.impression();
    }
}
