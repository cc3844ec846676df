// Stand-in for the Google Mobile Ads SDK (not served): an ad request (carries nothing; nothing is fetched).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
