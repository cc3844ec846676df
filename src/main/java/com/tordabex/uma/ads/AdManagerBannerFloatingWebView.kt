/*
 * Shows an adaptive anchored AdMob banner in a caller-supplied FrameLayout, with the same
 * lifecycle as the fixed large-banner manager: init loads once through refreshAd and hides the
 * frame, and show() and hide() only change the frame's visibility. refreshAd creates a new AdView
 * sized for the current orientation, attaches a listener that logs events and forwards clicks to
 * onAdClick, starts the request and replaces whatever the frame held.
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

class AdManagerBannerFloatingWebView (
    context: Context,
    adUnitId: String,
    private val adFrame: FrameLayout,
    val onAdClick: ActionCallback?) : AbstractAdManager(context, adUnitId) {

    public override fun refreshAd() {

        val adView = AdView(context)
        // The width argument is in density-independent pixels and the SDK picks the height for the
        // device's current orientation, so the size is fixed when refreshAd runs and a rotation
        // only takes effect on a later refresh.
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                200
            )
        adView.setAdSize(adSize)

        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                onAdClick?.invoke()
                super.onAdClicked()
            }
            // A failed load is only logged; the empty AdView stays in the frame and no retry is
            // started here.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.error("domain: ${loadAdError.domain}, code: ${loadAdError.code}, " + "message: ${loadAdError.message}", LOGGER_TAG)
            }
            override fun onAdImpression() {
                Logger.info("Floating Webview Banner Ad Impression", LOGGER_TAG)
                super.onAdImpression()
            }
            override fun onAdLoaded() {
                Logger.info("Floating Webview Banner Ad Loaded", LOGGER_TAG)
                super.onAdLoaded()
            }
            override fun onAdOpened() {
                Logger.info("Floating Webview Banner Ad Opened", LOGGER_TAG)
                super.onAdOpened()
            }
        }

        adView.adUnitId = adUnitId
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Replacing the frame's children means repeated refreshes never stack banners.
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
        ): AdManagerBannerFloatingWebView {
            val adManagerBanner =
                AdManagerBannerFloatingWebView(
                    context,
                    adUnitId,
                    adFrame, 
                    onAdClick
                )
            // The frame is hidden right after the request starts, so a loaded banner remains
            // invisible until show().
            adManagerBanner.refreshAd()
            adManagerBanner.hide()
            return adManagerBanner
        }
    }
}
