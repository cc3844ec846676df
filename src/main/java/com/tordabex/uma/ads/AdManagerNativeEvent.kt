/*
 * Renders an AdMob native ad with only a headline and a media view, using a different layout
 * binding from the full native manager and accepting media of any aspect ratio. The companion show
 * builds the manager and starts loading, or hides the frame and returns without a request when
 * isAdVisible() is false. There are no show or hide methods, and no init that hides the frame
 * first.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tordabex.uma.common.ActionCallback
import com.tordabex.uma.databinding.ComponentAdNativeEventAdmobBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

public class AdManagerNativeEvent (
    context: Context,
    adUnitId: String,
    adFrame: FrameLayout,
    onAdClick: ActionCallback?) : AbstractAdManagerNative(context, adUnitId, adFrame, onAdClick) {

    /**
     * Runs during construction, after the base class is set up, so the option is in place before
     * the companion calls refreshAd.
     */
    init {
        // accept any media aspect ratio
        mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY;
    }
    override fun populateNativeAdView(nativeAd: NativeAd): View {
        val binding: ComponentAdNativeEventAdmobBinding =
            ComponentAdNativeEventAdmobBinding.inflate(layoutInflater)
        val adView: NativeAdView = binding.getRoot()

        // Only these two assets are bound; other assets the ad carries are left out of this
        // layout.
        with(adView) {
            headlineView = binding.adHeadline
            mediaView = binding.adMedia
        }
        binding.adHeadline.text = nativeAd.headline
        // setNativeAd runs after the two views are registered, which lets the MediaView receive
        // the ad's media.
        adView.setNativeAd(nativeAd)
        return binding.getRoot()
    }

    companion object {
        fun show(context: Context, adUnitId: String, adFrame: FrameLayout,): AdManagerNativeEvent {
            return show(context, adUnitId, adFrame, null)
        }

        fun show(context: Context, adUnitId: String, adFrame: FrameLayout, onAdClick: ActionCallback?): AdManagerNativeEvent {

            val amn = AdManagerNativeEvent(context, adUnitId, adFrame, onAdClick)
            if (!amn.isAdVisible()) {
                adFrame.visibility = View.GONE
                return amn
            }

            amn.refreshAd()
            return amn
        }
    }
}
