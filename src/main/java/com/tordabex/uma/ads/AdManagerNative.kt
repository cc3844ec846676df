/*
 * Renders an AdMob native ad into a layout binding with headline, body, media, advertiser,
 * call-to-action and icon views, on top of the shared native-ad base class, which receives the
 * frame and click callback. populateNativeAdView takes a loaded NativeAd, maps its assets onto the
 * binding, hides views for missing assets and returns the root view. The companion offers init,
 * which loads and keeps the frame hidden until show(), and show, which skips loading and hides the
 * frame when isAdVisible() is false and otherwise loads without changing visibility.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tordabex.uma.common.ActionCallback
import com.tordabex.uma.databinding.AdNativeViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

public class AdManagerNative(
    context: Context,
    adUnitId: String,
    private val adFrame: FrameLayout,
    onAdClick: ActionCallback?) : AbstractAdManagerNative(context, adUnitId, adFrame, onAdClick) {

    override fun populateNativeAdView(nativeAd: NativeAd): View {
        val binding: AdNativeViewBinding = AdNativeViewBinding.inflate(layoutInflater)
        val adView: NativeAdView = binding.getRoot()

        // Registering each asset view ties it to the ad, and setNativeAd at the end has to come
        // after these assignments.
        with(adView) {
            headlineView = binding.adHeadline
            bodyView = binding.adBody
            callToActionView = binding.adCallToAction
            iconView = binding.adAppIcon
            mediaView = binding.adMedia
            advertiserView = binding.adAdvertiser
        }

        binding.adHeadline.text = nativeAd.headline;

        // Missing optional assets use INVISIBLE, so their views keep their space and the layout
        // does not shift.
        if (nativeAd.body == null) {
            binding.adBody.visibility = View.INVISIBLE
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = nativeAd.body
        }

        // The MediaView gets its content from setNativeAd, so only its visibility is set here.
        if (nativeAd.mediaContent == null) {
            binding.adMedia.visibility = View.INVISIBLE
        } else {
            binding.adMedia.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            binding.adAdvertiser.visibility = View.INVISIBLE
        } else {
            binding.adAdvertiser.visibility = View.VISIBLE
            binding.adAdvertiser.text = nativeAd.advertiser
        }

        if (nativeAd.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = nativeAd.callToAction
        }

        // The icon uses GONE instead, so the layout closes up the space where the icon would be.
        if (nativeAd.icon == null) {
            binding.adAppIcon.visibility = View.GONE
        } else {
            binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
            binding.adAppIcon.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)
        // binding.getRoot() is the same NativeAdView as adView.
        return binding.getRoot()
    }

    fun hide() {
        adFrame.visibility = View.GONE
    }

    fun show() {
        adFrame.visibility = View.VISIBLE
    }

    companion object {
        fun init(context: Context, adUnitId: String, adFrame: FrameLayout, onAdClick: ActionCallback?): AdManagerNative {
            val amn = AdManagerNative(context, adUnitId, adFrame, onAdClick)
            amn.refreshAd()
            amn.hide()
            return amn
        }

        /**
         * This overload passes a null click callback; the trailing comma is only syntax.
         */
        fun show(context: Context, adUnitId: String, adFrame: FrameLayout,): AdManagerNative {
            return show(context, adUnitId, adFrame, null)
        }

        fun show(context: Context, adUnitId: String, adFrame: FrameLayout, onAdClick: ActionCallback?): AdManagerNative {

            val amn = AdManagerNative(context, adUnitId, adFrame, onAdClick)
            // When isAdVisible() is false no request is made and the returned instance stays
            // empty, with its frame hidden.
            if (!amn.isAdVisible()) {
                adFrame.visibility = View.GONE
                return amn
            }

            // Unlike init, this does not hide the frame, so it keeps whatever visibility the
            // layout gave it.
            amn.refreshAd()
            return amn
        }
    }
}
