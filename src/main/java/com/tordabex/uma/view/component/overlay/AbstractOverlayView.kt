/*
 * Base for overlay windows: subclasses supply rootView, show and hide fade it in or out over 200
 * ms with a linear interpolator, and quit detaches a given view from the WindowManager taken from
 * the context.
 */
package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator

abstract class AbstractOverlayView(context: Context) {

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    abstract val rootView: ViewGroup

    fun show() {
        this.rootView.visibility = View.VISIBLE
        this.rootView.alpha = 0F
        this.rootView.animate()
            .setInterpolator(LinearInterpolator())
            .alpha(1F)
            .setDuration(200)
            .start()
    }

    fun hide() {
        this.rootView.alpha = 1F
        this.rootView.animate()
            .setInterpolator(LinearInterpolator())
            .alpha(0F)
            .setDuration(200)
            .withEndAction {
                // Visibility changes only after the fade ends, so the view stays drawn while its
                // alpha drops; INVISIBLE still keeps its layout space.
                this@AbstractOverlayView.rootView.visibility = View.INVISIBLE
            }
            .start()
    }

    fun quit(view: View) {
        windowManager.removeView(view)
    }

}
