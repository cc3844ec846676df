/*
 * Holds an ActivityResult and, when invoked, passes it along with the activity to
 * MainActivity.runService.
 */
package com.tordabex.uma.view.index

import androidx.activity.result.ActivityResult

class RunServiceAction(
    private val activity: MainActivity,
    private val result: ActivityResult
) : () -> Unit {
    override operator fun invoke() {
        MainActivity.runService(activity, result)
    }
}
