/*
 * Runs any given action right away on the caller's thread, adding nothing else.
 */
package com.tordabex.uma.view.index

object ActionRunListener : (() -> Unit) -> Unit {
    override operator fun invoke(action: () -> Unit) {
        action.invoke()
    }
}
