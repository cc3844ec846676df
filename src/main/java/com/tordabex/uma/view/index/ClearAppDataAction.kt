/*
 * Wipes all of the app's user data through the system ActivityManager, then finishes the given
 * main activity.
 */
package com.tordabex.uma.view.index

import android.app.ActivityManager
import android.content.Context

class ClearAppDataAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.clearApplicationUserData()
        activity.finish()
    }
}
