/*
 * Shows a full-size native ad inside a host FrameLayout, building on AbstractAdManagerNative. The
 * companion init builds the manager, calls the inherited refreshAd and then hides the frame. show
 * later stores the close and load-failure callbacks and makes the frame visible.
 * populateNativeAdView binds the ad's assets to the one layout held in binding and returns its
 * root.
 */
package com.tordabex.uma.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.tordabex.uma.databinding.ComponentAdNativeFullAdmobBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * A null onAdClick is wrapped in a lambda that does nothing, so the base class always receives a
 * non-null click handler.
 */
@Suppress("unused")
class AdManagerNativeFull(context: Context, adUnitId: String, private val adFrame: FrameLayout,
                          onAdClick: (() -> Unit)?):
    AbstractAdManagerNative(context, adUnitId, adFrame, { onAdClick?.invoke() })
{
    // Inflated once per manager, so every populateNativeAdView call rebinds these same views
    // instead of inflating new ones.
    val binding = ComponentAdNativeFullAdmobBinding.inflate(layoutInflater)

    companion object {
        // The returned manager's frame is GONE until show is called, even though refreshAd has
        // already been called.
        fun init(
            context: Context, adUnitId: String, adFrame: FrameLayout,
            onAdClick: (() -> Unit)?
        ): AdManagerNativeFull {
            val adManager = AdManagerNativeFull(context, adUnitId, adFrame, onAdClick)
            adManager.refreshAd()
            adManager.hide()
            return adManager
        }
    }

    init {
        // Accepts media of any aspect ratio for this full-size layout; mediaAspectRatio is an
        // inherited property.
        mediaAspectRatio = NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY
    }

    override fun populateNativeAdView(nativeAd: NativeAd): View {
        val rootView = binding.root

        rootView.mediaView = binding.mediaView
        // Any ImageView added into the media view gets adjustViewBounds, so its bounds follow the
        // drawable's aspect ratio when it is scaled.
        rootView.mediaView!!.setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) {
                if (child is ImageView) {
                    child.adjustViewBounds = true
                }
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })

        // Set other ad assets.
        rootView.headlineView = binding.titleTextView
        rootView.bodyView = binding.bodyTextView
        rootView.callToActionView = binding.buttonCallToAction
        rootView.iconView = binding.imageIconView

        // Populate the rootView once the assets are populated.
        binding.titleTextView.text = nativeAd.headline
        nativeAd.mediaContent?.let { binding.mediaView.mediaContent = it }

        // A missing body or call to action is made INVISIBLE and keeps its space in the layout.
        if (nativeAd.body == null) {
            binding.bodyTextView.visibility = View.INVISIBLE
        } else {
            binding.bodyTextView.visibility = View.VISIBLE
            binding.bodyTextView.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            binding.buttonCallToAction.visibility = View.INVISIBLE
        } else {
            binding.buttonCallToAction.visibility = View.VISIBLE
            binding.buttonCallToAction.text = nativeAd.callToAction
        }

        // A missing icon is GONE instead, so the layout closes up the space it would take.
        if (nativeAd.icon == null) {
            binding.imageIconView.visibility = View.GONE
        } else {
            binding.imageIconView.setImageDrawable(nativeAd.icon?.drawable)
            binding.imageIconView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating
        // your native ad view with this native ad.
        rootView.setNativeAd(nativeAd)

        // onClose is read at click time, so the callback from the latest show call is used, and a
        // null callback makes the click do nothing.
        binding.buttonCloseAd.setOnClickListener {
            onClose?.invoke()
        }

        return rootView
    }

    // Hides the whole host frame, not only the ad view.
    fun hide() {
        adFrame.visibility = View.GONE
    }

    fun show(
        onClose: () -> Unit, onLoadFailed: () -> Unit
    ) {
        // Both callbacks are stored before the frame becomes visible.
        this.onClose = onClose
        this.onLoadFailed = onLoadFailed
        adFrame.visibility = View.VISIBLE
    }

}
