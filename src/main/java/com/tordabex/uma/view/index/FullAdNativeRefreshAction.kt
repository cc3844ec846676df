/*
 * Passes the callback to the activity's closeAction first, then calls refreshAd on the activity's
 * adfitManagerNativeFull.
 */
package com.tordabex.uma.view.index

class FullAdNativeRefreshAction(
    private val activity: MainActivity,
    private val callback: () -> Unit
): () -> Unit {
    override fun invoke() {
        activity.closeAction(callback)
        activity.adfitManagerNativeFull.refreshAd()
    }
}
