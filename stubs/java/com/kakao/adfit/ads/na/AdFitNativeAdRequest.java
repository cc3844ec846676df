// Stand-in for the Kakao AdFit SDK (not served): a native ad request (nothing is fetched).
package com.kakao.adfit.ads.na;

public class AdFitNativeAdRequest {
    private AdFitNativeAdRequest() {}

    public static class Builder {
        public Builder setAdInfoIconPosition(AdFitAdInfoIconPosition position) { return this; }
        public Builder setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy policy) { return this; }
        public AdFitNativeAdRequest build() { return new AdFitNativeAdRequest(); }
    }
}
