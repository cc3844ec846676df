/*
 * Fades the splash frame to zero alpha over 300 ms and, only once the fade ends, sets it GONE so
 * it stops taking layout space.
 */
package com.tordabex.uma.view.index

import android.view.View

class DisableSplashAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.binding.splashFrame.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                activity.binding.splashFrame.visibility = View.GONE
            }
    }
}
