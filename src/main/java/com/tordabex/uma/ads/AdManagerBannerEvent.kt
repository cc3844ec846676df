/*
 * Shows a fixed large-banner AdMob ad inside a caller-supplied FrameLayout and switches that
 * frame's visibility on and off. The companion init builds the manager, starts the first load
 * through refreshAd and then hides the frame, so the banner stays invisible until show() is
 * called, even after it has loaded. Each refreshAd builds a new AdView, attaches a listener that
 * logs lifecycle events and forwards clicks to onAdClick, starts the request and swaps the view
 * into the frame.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tordabex.uma.common.ActionCallback
import com.tordabex.uma.common.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdManagerBannerEvent (
    context: Context,
    adUnitId: String,
    private val adFrame: FrameLayout,
    val onAdClick: ActionCallback?) : AbstractAdManager(context, adUnitId) {

    /**
     * Each call makes a fresh AdView rather than reloading the previous one, and the old view is
     * dropped from the frame below.
     */
    public override fun refreshAd() {

        val adView = AdView(context)
        adView.setAdSize(AdSize.LARGE_BANNER)

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // The optional click callback runs before the base listener's handler.
                onAdClick?.invoke()
                super.onAdClicked()
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.error("domain: ${loadAdError.domain}, code: ${loadAdError.code}, " + "message: ${loadAdError.message}", LOGGER_TAG)
            }
            override fun onAdImpression() {
                Logger.info("Banner Ad Impression", LOGGER_TAG)
                super.onAdImpression()
            }
            override fun onAdLoaded() {
                Logger.info("Banner Ad Loaded", LOGGER_TAG)
                super.onAdLoaded()
            }
            override fun onAdOpened() {
                Logger.info("Banner Ad Opened", LOGGER_TAG)
                super.onAdOpened()
            }
        }

        adView.adUnitId = adUnitId
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Clearing first leaves the new banner as the frame's only child across repeated
        // refreshes; the request started above keeps running after the view is attached.
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }

    fun hide() {
        adFrame.visibility = View.GONE
    }

    fun show() {
        adFrame.visibility = View.VISIBLE
    }

    companion object {
        fun init(
            context: Context,
            adUnitId: String,
            adFrame: FrameLayout,
            onAdClick : ActionCallback?
        ): AdManagerBannerEvent {
            val adManagerBannerEvent =
                AdManagerBannerEvent(
                    context,
                    adUnitId,
                    adFrame,
                    onAdClick
                )
            // Loading starts before hiding, so the ad can finish loading while the frame is GONE.
            adManagerBannerEvent.refreshAd()
            adManagerBannerEvent.hide()
            return adManagerBannerEvent
        }
    }
}
