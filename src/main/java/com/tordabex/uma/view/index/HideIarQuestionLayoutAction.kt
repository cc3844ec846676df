/*
 * Fades the layoutIsSatisfied view inside componentMainEventScan to zero alpha over 500 ms.
 */
package com.tordabex.uma.view.index

import android.view.View

class HideIarQuestionLayoutAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.binding.componentMainEventScan.layoutIsSatisfied.animate()
            .alpha(0f)
            .setDuration(500L)
            .withEndAction {
                // Visibility becomes GONE only in the end action, after the fade finishes, so the
                // view stops taking space.
                activity.binding.componentMainEventScan.layoutIsSatisfied
                    .visibility = View.GONE
            }
    }
}
