/*
 * Acts only on broadcasts whose isNotification extra is true: it calls AmplitudeTool.track, then
 * starts the package's launch activity.
 */
package com.tordabex.uma.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tordabex.uma.common.AmplitudeTool

// Tap on MainService's notification: brings the app's main screen to the front.
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!intent.getBooleanExtra("isNotification", false)) return
        AmplitudeTool.track("알림 클릭")
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is required to start an activity from a receiver's non-activity context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(launchIntent)
    }
}
