/*
 * Two one-shot vibrations at the default amplitude: 50 ms for short and 10 ms for very short.
 */
package com.tordabex.uma.view.tool

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager

// Haptic feedback of the floating button; off when the haptics setting is off.
object VibrateTool {
    fun vibrateShort(context: Context) = vibrate(context, 50)

    fun vibrateVeryShort(context: Context) = vibrate(context, 10)

    private fun vibrate(context: Context, millis: Long) {
        if (!StyleSettingManager.getVibrationAvailable(context)) return
        // Returns without vibrating when no Vibrator service is available.
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
