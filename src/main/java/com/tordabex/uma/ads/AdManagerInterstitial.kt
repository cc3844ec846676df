/*
 * Loads one AdMob interstitial per refreshAd and shows it over the given activity, with a
 * four-second grace period when display is requested before the ad has loaded. show(onClose,
 * onLoadFailed) stores the two callbacks and calls show(); if no ad is ready, isLate is set and a
 * delayed check reports failure unless the ad arrived in time. The load callback shows the ad at
 * once when it arrives late, or reports failure if loading fails, and isLateCancelled stops a late
 * ad from showing once failure has been reported. Full-screen callbacks route click, dismissal and
 * show failure to onClose.
 */
package com.tordabex.uma.ads

import android.app.Activity
import com.tordabex.uma.common.ActionCallback
import com.tordabex.uma.common.DelayTool
import com.tordabex.uma.common.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdManagerInterstitial (
    val activity: Activity,
    adUnitId: String,
    val onAdClick : ActionCallback?) : AbstractAdManager(activity, adUnitId) {

    /**
     * Set only by show(onClose, onLoadFailed); the plain show() reuses whatever an earlier call
     * stored, which may still be null.
     */
    private var onClose : ActionCallback? = null
    private var onLoadFailed : ActionCallback? = null
    /**
     * Null until a load succeeds, and set back to null on a load error or when the timeout fires;
     * show() treats null as not ready.
     */
    var interstitialAd: InterstitialAd? = null

    public override fun refreshAd() {
        // The start time is recorded even when the visibility check returns early; then no request
        // is made, interstitialAd stays null and a later show() falls through to the four-second
        // timeout.
        loadStartAt = System.currentTimeMillis()
        if (!isAdVisible()) return
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, adUnitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.info("InterstitialAd FailedLoad")
                    Logger.error(adError.toString())
                    interstitialAd = null
                    // After the 4 s timeout has already reported failure, a later load error does
                    // not call onLoadFailed a second time, nor does the timeout after this error.
                    if (!isLateCancelled) {
                        onLoadFailed?.invoke()
                        // When the error comes before any show() (isLate false), the flag stays
                        // false, so a later show() still gets its own timeout.
                        isLateCancelled = isLate
                    }
                }

                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    this@AdManagerInterstitial.interstitialAd = loadedAd
                    // Logs load latency; for example, a request started at 1000 ms that finishes
                    // at 1850 ms logs 850ms.
                    Logger.info("InterstitialAd Loaded : ${System.currentTimeMillis() - loadStartAt}ms", LOGGER_TAG)
                    interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Logger.info("InterstitialAd onAdClicked", LOGGER_TAG)
                            onAdClick?.invoke()
                            // A click also counts as closing; onClose runs once, for the click or
                            // the dismissal, whichever comes first.
                            this@AdManagerInterstitial.onClose?.invoke()
                            this@AdManagerInterstitial.onClose = null
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Logger.info("InterstitialAd onAdDismissedFullScreenContent", LOGGER_TAG)
                            // After a click this does nothing, because the click handler has
                            // already cleared onClose.
                            this@AdManagerInterstitial.onClose?.invoke()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Logger.info("InterstitialAd onAdFailedToShowFullScreenContent", LOGGER_TAG)
                            // A failed display reaches the caller as a close, not through
                            // onLoadFailed.
                            this@AdManagerInterstitial.onClose?.invoke()
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Logger.info("InterstitialAd onAdImpression", LOGGER_TAG)
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Logger.info("InterstitialAd onAdShowedFullScreenContent", LOGGER_TAG)
                        }
                    }
                    // Only a show() that found no ad (isLate) triggers display here; a load that
                    // finishes before any show() just waits in interstitialAd.
                    if (isLate && !isLateCancelled) {
                        Logger.info("InterstitialAd Late Show", LOGGER_TAG)
                        show()
                    }
                }
            })
    }

    fun show(onClose : ActionCallback, onLoadFailed : ActionCallback) {
        this.onClose = onClose
        this.onLoadFailed = onLoadFailed
        show()
    }

    fun show() {
        // Example: show() at t=0 with no ad sets isLate; if the ad loads at 2 s the load callback
        // shows it, and if nothing arrives by 4 s onLoadFailed runs and any later load is not
        // shown.
        if (interstitialAd == null) {
            isLate = true
            Logger.debug("Interstitial Ad Not Loaded", LOGGER_TAG);
            // Each call without a loaded ad schedules its own check, but the first check that
            // reports sets isLateCancelled, so the others stay silent.
            DelayTool.runAfterDelay(
                {
                    if (interstitialAd == null && !isLateCancelled) {
                        Logger.info("InterstitialAd 4s 초과")
                        onLoadFailed?.invoke()
                        isLateCancelled = true
                        interstitialAd = null
                    }
                }, 4 * 1000L)
            return
        }

        // Clearing isLate keeps a later load from showing the ad on its own.
        isLate = false
        interstitialAd?.show(activity)
    }

    /**
     * True from a show() that found no ad until a show() that finds one.
     */
    var isLate: Boolean = false
    private var isLateCancelled: Boolean = false

    private var loadStartAt: Long = 0

    companion object {
        /**
         * Loading starts at construction, so the ad can be ready by the time show() is called.
         */
        fun init(activity: Activity, adUnitId: String, onAdClick: ActionCallback?): AdManagerInterstitial {
            val adManagerInterstitial = AdManagerInterstitial(activity, adUnitId, onAdClick)
            adManagerInterstitial.refreshAd()
            return adManagerInterstitial
        }
    }
}
