/*
 * Starts the floating service only when the app may draw over other apps, as checked by
 * Settings.canDrawOverlays; otherwise it shows a short toast with the overlay permission message.
 */
package com.tordabex.uma.view.index

import android.provider.Settings
import android.widget.Toast
import com.tordabex.uma.R

class OverlayPermissionAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        // 권한이 있는 경우
        if (Settings.canDrawOverlays(activity)) {
            activity.runFloatingService()
        }
        // 권한이 없는 경우 에러 메시지
        else {
            Toast.makeText(
                activity,
                activity.getString(R.string.toast_overlay_permission),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
