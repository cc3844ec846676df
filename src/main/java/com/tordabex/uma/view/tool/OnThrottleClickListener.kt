package com.tordabex.uma.view.tool

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to listener only when intervalMs have passed since the last one it passed.
 */
class OnThrottleClickListener(
    private val listener: View.OnClickListener,
    private val intervalMs: Long,
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click has passed yet, so the first click always goes through. elapsedRealtime
        // ignores wall-clock changes.
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        listener.onClick(v)
    }
}
