// Stand-in for the Google Mobile Ads SDK (not served): native ad options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;

    private NativeAdOptions() {}

    public static class Builder {
        /**
         * Ignored here, unlike the SDK.
         */
        public Builder setMediaAspectRatio(int mediaAspectRatio) { return this; }
        public Builder setVideoOptions(VideoOptions videoOptions) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
