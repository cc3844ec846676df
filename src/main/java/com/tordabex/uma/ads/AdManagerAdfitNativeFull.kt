/*
 * Shows a full-frame AdFit native ad inside the given FrameLayout. The companion init builds the
 * manager, starts a load and hides the frame, so an ad can be fetched and bound before show()
 * reveals it. Each successful load goes through onAdLoaded, which swaps the previous binder and
 * view for the new ones. Close, click and failure are reported through callbacks, and show() is
 * what supplies the close and failure handlers.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tordabex.uma.common.Logger
import com.tordabex.uma.databinding.ComponentAdNativeFullAdfitBinding
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy

class AdManagerAdfitNativeFull(
    context: Context,
    adUnitId: String,
    private val adFrame: FrameLayout,
    val onAdClick: (() -> Unit)?,
    ) : AbstractAdManager(
    context = context,
    adUnitId = adUnitId
), AdFitNativeAdLoader.AdLoadListener{

    /**
     * Stays null until show() sets it, so a close or click before then does not reach a caller.
     */
    var onClose: (() -> Unit)? = null
    /**
     * Also null until show(). A failure from the first load started in init is therefore only
     * logged.
     */
    var onLoadFailed: (() -> Unit)? = null

    override var LOGGER_TAG: String = "UmaAssistant Adfit"

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var nativeAdLoader: AdFitNativeAdLoader? = null
    /**
     * Holds the binder of the ad on screen so that the next load can unbind it first.
     */
    private var nativeAdBinder: AdFitNativeAdBinder? = null

    init {
        this.nativeAdLoader = AdFitNativeAdLoader.create(context, adUnitId)

    }

    private fun loadNativeAd() {
        if (nativeAdLoader == null) return
        // A load is requested only while isAdVisible() is true. Otherwise nothing is fetched and
        // no callback fires.
        if (!isAdVisible()) return

        val request = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()

        nativeAdLoader?.loadAd(request, this)
    }

    override fun refreshAd() {
        loadNativeAd()
    }

    fun hide(){
        adFrame.visibility = View.GONE
    }

    /**
     * Stores the handlers first, then makes the frame visible.
     */
    fun show(onClose: () -> Unit, onLoadFailed: () -> Unit) {

        this.onClose = onClose
        this.onLoadFailed = onLoadFailed

        adFrame.visibility = View.VISIBLE
    }

    override fun onAdLoadError(errorCode: Int) {
        if (errorCode == AdError.NO_AD.errorCode) {
            // 광고 없음
            Logger.error("Adfit AdError.NO_AD", LOGGER_TAG)
        } else if (errorCode == AdError.HTTP_FAILED.errorCode) {
            // HTTP 에러
            Logger.error("Adfit AdError.HTTP_FAILED", LOGGER_TAG)
        } else {
            // 기타 에러
            Logger.error("Adfit Else errorCode: $errorCode", LOGGER_TAG)
        }

        // Runs after logging for every error code, including NO_AD.
        onLoadFailed?.invoke()
    }

    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
        // Releases the old ad before its view is removed, so the frame only ever holds one bound
        // ad view.
        nativeAdBinder?.unbind()
        adFrame.removeAllViews()

        val adFullBinding = ComponentAdNativeFullAdfitBinding.inflate(layoutInflater)
        val adView = adFullBinding.root
        adFrame.addView(adView)

        val layout = AdFitNativeAdLayout.Builder(adFullBinding.containerView)
            .setTitleView(adFullBinding.titleTextView)
            .setBodyView(adFullBinding.bodyTextView)
            .setProfileNameView(adFullBinding.profileNameTextView)
            .setMediaView(adFullBinding.mediaView)
            .setCallToActionButton(adFullBinding.buttonCallToAction)
            .build()

        nativeAdBinder = binder

        adFullBinding.buttonCloseAd.setOnClickListener {
            onClose?.invoke()
        }

        // Consumes taps on the ad container so they do not reach views beneath it
        adFullBinding.containerView.setOnClickListener {

        }

        binder.setOnAdClickListener(object : AdFitNativeAdBinder.OnAdClickListener {

            // A click also triggers onClose, so the caller can treat a clicked ad as dismissed.
            override fun onAdClicked(view: View) {
                onAdClick?.invoke()
                onClose?.invoke()
            }
        })

        binder.bind(layout)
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
        ) = AdManagerAdfitNativeFull(
            context = context,
            adUnitId = adUnitId,
            adFrame = adFrame,
            onAdClick = onAdClick
        ).apply {
            // Loads at once but leaves the frame hidden. A loaded ad waits there until show() is
            // called.
            refreshAd()
            hide()
        }
    }

}
