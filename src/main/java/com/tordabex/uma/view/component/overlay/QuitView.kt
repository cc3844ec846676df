package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.ViewGroup
import android.view.WindowManager
import com.tordabex.uma.R
import com.tordabex.uma.databinding.ActivityOverlayQuitBinding

/**
 * The quit area shown while the floating button is long-pressed; releasing over it stops the
 * service. It takes no touches itself.
 */
class QuitView(context: Context) : AbstractOverlayView(context) {
    val binding = ActivityOverlayQuitBinding.inflate(layoutInflater)
    override val rootView: ViewGroup = binding.root

    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )

    var isHovered = false
        private set

    /** Marks the area hovered when the raw touch point lies inside it. */
    fun updateHover(rawX: Float, rawY: Float): Boolean {
        val location = IntArray(2)
        binding.areaOverlayQuit.getLocationOnScreen(location)
        val area = Rect(location[0], location[1],
            location[0] + binding.areaOverlayQuit.width, location[1] + binding.areaOverlayQuit.height)
        // Both sides are screen coordinates. An area at (100, 1800) sized 200×200 holds (150,
        // 1900); right and bottom edges are excluded.
        isHovered = area.contains(rawX.toInt(), rawY.toInt())
        binding.areaOverlayQuit.setBackgroundResource(if (isHovered) R.drawable.icon_quit_hover else R.drawable.icon_quit)
        return isHovered
    }
}
