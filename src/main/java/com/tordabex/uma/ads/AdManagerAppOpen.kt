package com.tordabex.uma.ads

import android.app.Activity

import com.tordabex.uma.common.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and shows AdMob app-open ads. It holds at most one loaded ad and allows at most one load
 * in flight.
 */
class AdManagerAppOpen(
    val adUnitId: String,
    val onAdClick: (Activity) -> Unit,
) {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isFirstLoaded = false
    var isShowingAd = false

    val LOGGER_TAG = "UmaAssistant Admob AppOpenAd"

    companion object {
        fun init(
            adUnitId: String,
            onAdClick: (Activity) -> Unit,
        ): AdManagerAppOpen {
            return AdManagerAppOpen(adUnitId, onAdClick)
        }

    }

    /** Check if ad exists and can be shown. */
    private fun isAdAvailable(): Boolean {
        // A loaded ad counts as available only while ads are enabled.
        return appOpenAd != null && isAdVisible()
    }

    fun isAdVisible(): Boolean {
        return AdController.isAdVisible()
    }

    /** Request an ad. */
    fun refreshAd(currentActivity: Activity) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        // Set before the request so repeated calls during a load return early. Both load callbacks
        // clear it.
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            /* context = */ currentActivity,
            /* adUnitId = */ adUnitId,
            /* adRequest = */ request,
            /* orientation = */ 1,
            /* appOpenAdLoadCallback = */ object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(_appOpenAd: AppOpenAd) {
                    // Called when an ad is loaded.
                    appOpenAd = _appOpenAd
                    isLoadingAd = false

                    // Only the first successful load shows the ad at once. Later loads are kept
                    // until showAdIfAvailable is called.
                    if(!isFirstLoaded){
                        isFirstLoaded = true
                        showAdIfAvailable(currentActivity)
                        return
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Called when an ad request fails.
                    Logger.error("AppOpenAd Load Failed ${loadAdError.message}", LOGGER_TAG)

                    isLoadingAd = false
                }
            })
    }

    /**
     * No request is made at all while ads are disabled.
     */
    fun refreshAdToFreeUser(activity: Activity){
        if(!isAdVisible()){
            return
        }

        refreshAd(activity)
    }

    /** Shows the ad if one isn't already showing. */
    fun showAdIfAvailable(currentActivity: Activity) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (isShowingAd) {
            Logger.info("AppOpenAd Already Showing", LOGGER_TAG)
            return
        }

        if (!isAdAvailable()) {
            Logger.info("AppOpenAd Not Ready", LOGGER_TAG)
            // With no ad ready, this starts a load instead of showing anything. The ad is then
            // shown here only if it is the first load.
            refreshAd(currentActivity)
            return
        }

        appOpenAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the reference to null so isAdAvailable() returns false.
                    Logger.info("AppOpenAd Dismissed", LOGGER_TAG)
                    appOpenAd = null
                    isShowingAd = false

                    // Loads the next ad right after dismissal so a later call can show it without
                    // waiting.
                    refreshAd(currentActivity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    // Set the reference to null so isAdAvailable() returns false.
                    Logger.error(adError.message, LOGGER_TAG)
                    appOpenAd = null
                    isShowingAd = false

                    // Drops the ad that failed to show and requests a new one, so a broken ad is
                    // not retried.
                    refreshAd(currentActivity)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Logger.info("AppOpenAd Showed", LOGGER_TAG)
                }


                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Logger.info("AppOpenAd Impressed", LOGGER_TAG)
                }

                override fun onAdClicked() {
                    onAdClick.invoke(currentActivity)
                }
            }

        // Set before show() so a second call while the ad is on screen returns early. It is
        // cleared when the ad is dismissed or fails to show.
        isShowingAd = true
        appOpenAd?.show(currentActivity)
    }
}
