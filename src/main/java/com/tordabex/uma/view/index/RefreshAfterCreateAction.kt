/*
 * Refreshes the activity's view first, then triggers its widget action, in that order.
 */
package com.tordabex.uma.view.index

class RefreshAfterCreateAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.refreshView()
        activity.triggerWidgetAction()
    }
}
