/*
 * Invoking it forwards the stored callback, unchanged, to the activity's closeAction method.
 */
package com.tordabex.uma.view.index

class CloseFullAdNativeAction(
    private val activity: MainActivity,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.closeAction(callback)
    }
}
