/*
 * Runs the activity's closeAction with the stored callback first, logs a line, and then asks the
 * activity's interstitial ad manager to refresh its ad.
 */
package com.tordabex.uma.view.index

import com.tordabex.uma.common.Logger

class FullAdInterstitialRefreshAction(
    private val activity: MainActivity,
    private val callback: () -> Unit
): () -> Unit {
    override fun invoke() {
        activity.closeAction(callback)
        Logger.info("Before adManagerInterstitial.refreshAd()")
        activity.adManagerInterstitial.refreshAd()
    }
}
