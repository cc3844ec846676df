// Stand-in for the Google Mobile Ads SDK (not served): the media of a native ad (the placeholder shape).
package com.google.android.gms.ads;

public class MediaContent {
}
