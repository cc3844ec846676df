/*
 * Base for native ad slots: refreshAd registers a per-ad callback and media options on one shared
 * AdLoader.Builder, then loadAd attaches a listener, builds the loader and sends a request. Each
 * ad that arrives replaces the previous one in adFrame and the old NativeAd is destroyed, while
 * subclasses turn the ad into a view. Callers may set onClose and onLoadFailed to react to clicks
 * and failures.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tordabex.uma.common.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * native 광고 클래스
 */
abstract class AbstractAdManagerNative
    (context: Context,
     adUnitId: String,
     private val adFrame: FrameLayout,
     val onAdClick: (() -> Unit)?) : AbstractAdManager(context, adUnitId) {
    val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var currentNativeAd: NativeAd? = null
    // Reused across refreshes; each refreshAd sets its callback and options again before a loader
    // is built from it.
    val builder: AdLoader.Builder = AdLoader.Builder(context, adUnitId)
    var onClose: (() -> Unit)? = null
    var onLoadFailed: (() -> Unit)? = null
    // Read only when refreshAd builds the options, so a change affects the next refresh, not a
    // request already sent.
    var mediaAspectRatio: Int = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY

    private fun loadAd() {
        val adLoader = builder
            .withAdListener(object : AdListener() {
                // A click runs the constructor's onAdClick first and then the onClose hook.
                override fun onAdClicked() {
                    if (onAdClick != null) onAdClick()
                    onClose?.invoke()
                    super.onAdClicked()
                }

                // The frame is not touched here, so an ad shown by an earlier refresh stays in
                // place.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    val error =
                        "domain: ${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                    Logger.error(error, LOGGER_TAG)
                    onLoadFailed?.invoke()
                }

                override fun onAdImpression() {
                    Logger.info("NativeAd Impression", LOGGER_TAG)
                    super.onAdImpression()
                }

                override fun onAdLoaded() {
                    Logger.info("NativeAd Loaded", LOGGER_TAG)
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    Logger.info("NativeAd Opened", LOGGER_TAG)
                    super.onAdOpened()
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * 광고를 업데이트한다.
     */
    override fun refreshAd() {
        builder.forNativeAd { nativeAd: NativeAd ->
            if(!isAdVisible()) {
                currentNativeAd?.destroy()
                nativeAd.destroy()
                adFrame.removeAllViews()
                return@forNativeAd
            }
            // Destroying the old ad before storing the new one leaves at most one live NativeAd in
            // this manager.
            currentNativeAd?.destroy()
            currentNativeAd = nativeAd
            val adView = populateNativeAdView(nativeAd)
            adFrame.removeAllViews()
            adFrame.addView(adView)
        }
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val adOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(mediaAspectRatio)
            .setVideoOptions(videoOptions)
            .build()
        builder.withNativeAdOptions(adOptions)

        loadAd()
    }

    abstract fun populateNativeAdView(nativeAd: NativeAd): View
}
