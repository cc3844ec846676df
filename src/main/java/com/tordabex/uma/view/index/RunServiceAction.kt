package com.tordabex.uma.view.index

/**
 * Holds the result and passes it to the service start once the action runs.
 */
class RunServiceAction(
    private val activity: MainActivity,
    private val result: e.b_2
) : () -> Unit {
    override operator fun invoke() {
        activity.runService(result)
    }
}
