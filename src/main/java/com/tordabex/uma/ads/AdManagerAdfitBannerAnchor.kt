/*
 * Wraps a caller-supplied Adfit BannerAdView. Construction sets its client id, requests a banner
 * and attaches a listener that forwards clicks to the optional onAdClick callback. Loading is
 * skipped whenever isAdVisible() is false, and hide and show only toggle the view's visibility.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tordabex.uma.common.Logger
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView

class AdManagerAdfitBannerAnchor(
    context: Context, adUnitId: String, adFrame: BannerAdView, onAdClick: (() -> Unit)?
) : AbstractAdManager(context, adUnitId) {

    companion object {
        /**
         * Builds the manager, asks for a fresh banner and leaves the view GONE, so the caller must
         * call show() to display it.
         */
        fun init(
            context: Context, adUnitId: String, adFrame: BannerAdView,
            onAdClick: (() -> Unit)?
        ) = AdManagerAdfitBannerAnchor(context, adUnitId, adFrame, onAdClick).apply {
            refreshAd()
            hide()
        }
    }

    override var LOGGER_TAG = "UmaAssistant Adfit"

    val onAdClick = onAdClick
    /**
     * adView and adFrame refer to the same BannerAdView. adView must stay declared above the init
     * block, because init calls loadAnchorAd, which reads it.
     */
    private val adView = adFrame
    val adFrame = adFrame
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        loadAnchorAd()
        setAdListener()
    }

    private fun loadAnchorAd() {
        if (!isAdVisible()) return
        adView.clientId = adUnitId
        adView.loadAd()
    }

    private fun setAdListener() {
        adView.adListener = object : AdListener {
            override fun onAdLoaded() {
                Logger.debug("Banner is loaded")
            }

            override fun onAdFailed(errorCode: Int) {
                Logger.debug("Failed to load banner :: errorCode = $errorCode")
            }

            override fun onAdClicked() {
                Logger.debug("Banner is clicked")
                onAdClick?.invoke()
            }
        }
    }
    /**
     * Each refresh sets clientId again and calls loadAd on the same view, under the same
     * isAdVisible() check.
     */
    override fun refreshAd() {
        loadAnchorAd()
    }

    fun hide() = adFrame.setVisibility(View.GONE)
    fun show() = adFrame.setVisibility(View.VISIBLE)
}
