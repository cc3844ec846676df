// Stand-in for the Kakao AdFit SDK (not served): fills a layout with the placeholder ad; taps on its views are clicks.
package com.kakao.adfit.ads.na;

import android.view.View;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdPlaceholder;

/**
 * Binding fills the title with "Ad" and the button with "Open" instead of ad content, and leaves
 * the body and profile views without content.
 */
public class AdFitNativeAdBinder {
    private OnAdClickListener onAdClickListener;
    private AdFitNativeAdLayout layout;

    AdFitNativeAdBinder() {}

    public void setOnAdClickListener(OnAdClickListener listener) { onAdClickListener = listener; }

    public void bind(AdFitNativeAdLayout layout) {
        this.layout = layout;
        if (layout.titleView != null) layout.titleView.setText("Ad");
        if (layout.callToActionButton != null) layout.callToActionButton.setText("Open");
        if (layout.mediaView != null) {
            layout.mediaView.removeAllViews();
            layout.mediaView.addView(AdPlaceholder.view(layout.mediaView.getContext()),
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        for (View v : views(layout)) {
            if (v != null) v.setOnClickListener(clicked -> {
                if (onAdClickListener != null) onAdClickListener.onAdClicked(clicked);
            });
        }
    }

    public void unbind() {
        if (layout == null) return;
        for (View v : views(layout)) {
            if (v != null) v.setOnClickListener(null);
        }
        if (layout.mediaView != null) layout.mediaView.removeAllViews();
        layout = null;
    }

    private static View[] views(AdFitNativeAdLayout l) {
        return new View[] {l.titleView, l.bodyView, l.profileIconView, l.profileNameView, l.mediaView, l.callToActionButton};
    }

    public interface OnAdClickListener {
        void onAdClicked(View view);
    }
}
