/*
 * When invoked, it hands the stored callback to the activity's closeAction and does nothing more.
 */
package com.tordabex.uma.view.index

class CloseFullAdInterstitialAction(
    private val activity: MainActivity,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.closeAction(callback)
    }
}
