// Stand-in for the Kakao AdFit SDK (not served): the views a native ad is bound to.
package com.kakao.adfit.ads.na;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Only holds the views a binder fills; build hands back the builder's own instance, so later
 * setter calls still change it.
 */
public class AdFitNativeAdLayout {
    final AdFitNativeAdView containerView;
    TextView titleView, bodyView, profileNameView;
    ImageView profileIconView;
    AdFitMediaView mediaView;
    Button callToActionButton;

    private AdFitNativeAdLayout(AdFitNativeAdView containerView) { this.containerView = containerView; }

    public static class Builder {
        private final AdFitNativeAdLayout layout;

        public Builder(AdFitNativeAdView containerView) { layout = new AdFitNativeAdLayout(containerView); }

        public Builder setTitleView(TextView view) { layout.titleView = view; return this; }
        public Builder setBodyView(TextView view) { layout.bodyView = view; return this; }
        public Builder setProfileIconView(ImageView view) { layout.profileIconView = view; return this; }
        public Builder setProfileNameView(TextView view) { layout.profileNameView = view; return this; }
        public Builder setMediaView(AdFitMediaView view) { layout.mediaView = view; return this; }
        public Builder setCallToActionButton(Button view) { layout.callToActionButton = view; return this; }
        public AdFitNativeAdLayout build() { return layout; }
    }
}
