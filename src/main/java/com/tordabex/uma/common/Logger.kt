package com.tordabex.uma.common

import android.util.Log
import androidx.activity.t_2
import applog.LogWriteTask

object Logger {
    fun info(content: String, tag: String = "UmaAssistant") {
        Log.i(tag, content)
        // queue the message, stamped with the time since start, into the app log
        val appLog = t_2.i().a
        // Elapsed milliseconds since the log's start time, e.g. start 1000 and now 4500 gives
        // 3500.
        val elapsed = System.currentTimeMillis() - appLog.startTime
        appLog.workers.queue.submit(LogWriteTask(appLog, elapsed, content, 0))
        val eventProperties: HashMap<String, Any?> = hashMapOf("content" to content, "tag" to tag)
        // Every info call also sends an analytics event carrying the full message text.
        AmplitudeTool.track("InfoLog", eventProperties)
    }

    /**
     * Debug output goes only to logcat, not to the app log or analytics.
     */
    fun debug(content: String, tag: String = "UmaAssistant") {
        Log.d(tag, content)
    }

    fun error(content: String, tag: String = "UmaAssistant") {
        Log.e(tag, content)
        val appLog = t_2.i().a
        val elapsed = System.currentTimeMillis() - appLog.startTime
        appLog.workers.queue.submit(LogWriteTask(appLog, elapsed, content, 0))
        val eventProperties: HashMap<String, Any?> = hashMapOf("content" to content, "tag" to tag)
        AmplitudeTool.track("ErrorLog", eventProperties)
    }
}
