/*
 * Loads Adfit native ads into a caller-supplied FrameLayout and binds them into an inflated
 * ComponentAdNativeAdfitBinding layout. A load starts only through refreshAd, which the factory
 * calls, and the loader reports back to this object as its AdLoadListener. Each successful load
 * replaces the frame's contents and the previously bound ad, and clicks go to the optional
 * onAdClick callback.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tordabex.uma.databinding.ComponentAdNativeAdfitBinding
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy

class AdManagerAdfitNative(
    context: Context, adUnitId: String, adFrame: FrameLayout, onAdClick: (() -> Unit)?
) : AbstractAdManager(context, adUnitId), AdFitNativeAdLoader.AdLoadListener {

    companion object {
        /**
         * Unlike the anchor banner class there is no init block, so a direct construction loads
         * nothing. This factory issues the first request and leaves the frame hidden until show().
         */
        fun init(
            context: Context, adUnitId: String, adFrame: FrameLayout,
            onAdClick: (() -> Unit)?
        ) = AdManagerAdfitNative(context, adUnitId, adFrame, onAdClick).apply {
            refreshAd()
            hide()
        }
    }

    override var LOGGER_TAG = "UmaAssistant Adfit"

    val onAdClick = onAdClick
    val adFrame = adFrame
    /**
     * The binder currently bound to the frame, kept so that the next successful load can unbind it
     * first.
     */
    private var nativeAdBinder: AdFitNativeAdBinder? = null
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var nativeAdLoader: AdFitNativeAdLoader? =
        AdFitNativeAdLoader.create(context, adUnitId)

    private fun loadNativeAd() {
        // Returns without a request when the loader is null or ads are hidden, so no load callback
        // follows.
        if(nativeAdLoader == null) return
        if (!isAdVisible()) return
        // The request puts the ad-info icon at the top right and auto-plays video only on Wi-Fi;
        // this object receives the result.
        nativeAdLoader?.loadAd(
            AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build(),
            this
        )
    }

    override fun onAdLoadError(errorCode: Int) {
        when (errorCode){
            AdError.NO_AD.errorCode -> { }
            AdError.HTTP_FAILED.errorCode -> { }
        }
    }

    override fun onAdLoaded(nativeAdBinder: AdFitNativeAdBinder) {
        // Unbinds the previous ad before its views are removed, so only one binder is attached at
        // a time; the field is null on the first load.
        this.nativeAdBinder?.unbind()

        adFrame.removeAllViews()
        nativeAdBinder.setOnAdClickListener(object : AdFitNativeAdBinder.OnAdClickListener {
            override fun onAdClicked(view: View) {
                onAdClick?.invoke()
            }
        })

        val binding = ComponentAdNativeAdfitBinding.inflate(layoutInflater)

        adFrame.addView(binding.root)

        // Maps each binding view to its native-ad role, with containerView as the root the ad is
        // laid out in.
        val nativeAdLayout = AdFitNativeAdLayout.Builder(binding.containerView)
            .setTitleView(binding.titleTextView)
            .setBodyView(binding.bodyTextView)
            .setProfileIconView(binding.profileIconView)
            .setProfileNameView(binding.profileNameTextView)
            .setMediaView(binding.mediaView)
            .setCallToActionButton(binding.buttonCallToAction)
            .build()

        // Stored before bind so that the next onAdLoaded can unbind this binder.
        this.nativeAdBinder = nativeAdBinder
        nativeAdBinder.bind(nativeAdLayout)
    }

    override fun refreshAd() {
        loadNativeAd()
    }

    fun hide() = adFrame.setVisibility(View.GONE)
    fun show() = adFrame.setVisibility(View.VISIBLE)
}
