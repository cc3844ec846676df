/*
 * Posts an action to the main thread after a delay and returns the Handler that holds the pending
 * post.
 */
package com.tordabex.uma.common

import android.os.Handler
import android.os.Looper

object DelayTool {
    fun runAfterDelay(action: () -> Unit, delayMilli: Long): Handler {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ action() }, delayMilli)
        return handler
    }
}
