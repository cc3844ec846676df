/*
 * Checks that FloatingLayoutListener clamps a floating button's window position. A 100×100 view is
 * added to the WindowManager, its params are pushed far past each edge, onGlobalLayout is called,
 * and the params are read back.
 */
package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.view.tool.WindowTool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FloatingLayoutListenerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun layout_keepsTheButtonOnScreen_atMostHalfOffEitherSide() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val button = View(context)
        val params = WindowManager.LayoutParams(100, 100, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, 0)
        windowManager.addView(button, params)
        button.layout(0, 0, 100, 100)
        val listener = FloatingLayoutListener(context, windowManager, button)
        val (maxX, maxY) = WindowTool.getDisplayWidthHeight(context)

        params.x = maxX * 2
        params.y = maxY * 2
        listener.onGlobalLayout()
        // On the right side half of the 100 px width, 50 px, may hang off the screen, so x ends at
        // maxX - 50.
        assertEquals(maxX - 50, params.x)
        // The bar height comes from the platform's dimen resource when one exists, and is 0
        // otherwise.
        fun bar(name: String) = context.resources.getIdentifier(name, "dimen", "android")
            .let { if (it > 0) context.resources.getDimensionPixelSize(it) else 0 }
        // At the bottom nothing hangs off. With maxY 2000 and bars of 63 and 126, y is 2000 - 63 -
        // 126 - 100 = 1711.
        assertEquals(maxY - bar("status_bar_height") - bar("navigation_bar_height") - 100, params.y)

        params.x = -maxX
        params.y = -maxY
        listener.onGlobalLayout()
        // On the left, x stops at half the width off screen, and at the top, y stops at 0.
        assertEquals(-50, params.x)
        assertEquals(0, params.y)
    }
}
