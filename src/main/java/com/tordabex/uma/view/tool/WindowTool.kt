package com.tordabex.uma.view.tool

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.Display
import kotlin.math.roundToInt

object WindowTool {
    /**
     * The whole screen of the default display in px, system bars included: (width, height) in the
     * current orientation.
     */
    @Suppress("DEPRECATION")
    fun getDisplayWidthHeight(context: Context): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
            .getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics)
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Rounded to nearest: 10 dp at density 2.75 is 27.5, giving 28 px.
     */
    fun dpToPx(dp: Int, resources: Resources): Int = (dp * resources.displayMetrics.density).roundToInt()

    /**
     * Also rounded, so a round trip can drift: 28 px / 2.75 = 10.18, giving 10 dp.
     */
    fun pxToDp(px: Int, resources: Resources): Int = (px / resources.displayMetrics.density).roundToInt()
}
