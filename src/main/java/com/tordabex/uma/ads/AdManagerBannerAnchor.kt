package com.tordabex.uma.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.tordabex.uma.common.Logger
import com.tordabex.uma.view.tool.WindowTool
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdManagerBannerAnchor(
    context: Context,
    adUnitId: String,
    private val adFrame: FrameLayout,
    val onAdClick: (() -> Unit)?,
) : AbstractAdManager(
    context = context,
    adUnitId = adUnitId
){
    override fun refreshAd() {
        // Only the width is used, converted to dp for the adaptive size. The height is ignored.
        val (screenWidth, screenHeight) = WindowTool.getDisplayWidthHeight(context)
        val adWidth = WindowTool.pxToDp(screenWidth, context.resources)

        val adView = AdView(context)
        // The anchored adaptive size comes from the full screen width in the current orientation,
        // so a refresh after rotation uses the new width.
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        )
        adView.setAdListener(object: AdListener(){
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                onAdClick?.invoke()
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(adError : LoadAdError) {
                // Code to be executed when an ad request fails.
                val text = "domain: ${adError.domain}, code: ${adError.code}, " +
                        "message: ${adError.message}"
                Logger.error(text, LOGGER_TAG)
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
                Logger.info("Anchor Banner Ad Impression", LOGGER_TAG)
                super.onAdImpression()
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Logger.info("Anchor Banner Ad Loaded", LOGGER_TAG)
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Logger.info("Anchor Banner Ad Opened", LOGGER_TAG)
                super.onAdOpened()
            }
        })

        // The unit id must be set before loadAd is called.
        adView.adUnitId = adUnitId

        val adRequest = AdRequest.Builder().build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)

        // Replaces any earlier banner, so only the newest AdView stays in the frame.
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }

    fun hide(){
        adFrame.visibility = View.GONE
    }

    fun show(){
        adFrame.visibility = View.VISIBLE
    }


    companion object {
        /**
         * 클래스 멤버 변수 초기화
         * */
        fun init(
            context: Context,
            adUnitId: String,
            adFrame: FrameLayout,
            onAdClick: (() -> Unit)?,
        ) = AdManagerBannerAnchor(
            context = context,
            adUnitId = adUnitId,
            adFrame = adFrame,
            onAdClick = onAdClick
        ).apply {
            // Loads right away but stays hidden until show() is called.
            refreshAd()
            hide()
        }
    }

}
