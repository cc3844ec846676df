/*
 * Keeps a floating window on screen after every global layout pass. onGlobalLayout refreshes the
 * display size from WindowTool, then clamps the target view's window x and y and pushes the
 * corrected params to the window manager. Up to half the view may leave the left or right edge.
 * Vertically it stays between the top and the display height minus the system bar heights. The
 * target view must already carry WindowManager.LayoutParams.
 */
package com.tordabex.uma.view.component.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.WindowManager.LayoutParams as WindowLayoutParams
import com.tordabex.uma.view.tool.WindowTool

// Floating view layout listener for intercept layout change
class FloatingLayoutListener(
    private val context: Context,
    private val windowManager: WindowManager,
    private val targetView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
    private lateinit var windowLayoutParams: WindowLayoutParams
    private var maxX = 0
    private var maxY = 0
    private var statusBarHeight = 0
    private var navigationBarHeight = 0

    private fun adjustTargetViewLayout() {
        windowLayoutParams = targetView.layoutParams as WindowLayoutParams
        statusBarHeight = getStatusBarHeight(context)
        navigationBarHeight = getNavigationBarHeight(context)

        // Example: with maxX 1080 and a 200 px wide view, any x above 980 is pulled back to 980,
        // so at most half the view passes the right edge.
        if (windowLayoutParams.x > this.maxX - (this.targetView.width / 2))
            windowLayoutParams.x = maxX - (this.targetView.width / 2)

        // The bottom limit subtracts both bar heights and the full view height. For example, maxY
        // 2400, a 60 px status bar, a 120 px navigation bar and a 200 px view cap y at 2020.
        if (windowLayoutParams.y >
            this.maxY - this.statusBarHeight - this.navigationBarHeight - this.targetView.height)
            windowLayoutParams.y =
                this.maxY - this.statusBarHeight - this.navigationBarHeight - this.targetView.height

        if (windowLayoutParams.x < -this.targetView.width / 2)
            windowLayoutParams.x = -this.targetView.width / 2

        if (windowLayoutParams.y < 0)
            windowLayoutParams.y = 0

        this.windowManager.updateViewLayout(this.targetView, windowLayoutParams)
    }

    override fun onGlobalLayout() {
        // The bounds are refreshed before clamping, so after a rotation the position is checked
        // against the new display size, not the old one.
        updateMaxSizeAndOrientation()
        adjustTargetViewLayout()
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun getNavigationBarHeight(context: Context): Int {
        var result = 0
        // On extra-large screen layouts the height stays 0, and the same happens when the
        // framework dimen cannot be found. In those cases no bar space is reserved.
        if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
            != Configuration.SCREENLAYOUT_SIZE_XLARGE
        ) {
            val resourceId =
                context.resources.getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android",
                )

            if (resourceId > 0)
                result = context.resources.getDimensionPixelSize(resourceId)
        }

        return result
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        if ((
            (
                context.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK
                ) != Configuration.SCREENLAYOUT_SIZE_XLARGE
            )
        ) {
            val resourceId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")

            if (resourceId > 0)
                result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun updateMaxSizeAndOrientation() {
        WindowTool.getDisplayWidthHeight(context).apply {
            this@FloatingLayoutListener.maxX = this.first
            this@FloatingLayoutListener.maxY = this.second
        }
    }
}
