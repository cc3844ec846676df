/*
 * Sends log lines to Logcat. info and error also add them to the Crashlytics crash log and send an
 * analytics event ("InfoLog" or "ErrorLog") carrying the message and tag. debug stays in Logcat
 * only.
 */
package com.tordabex.uma.common

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {
    fun info(content: String, tag: String = "UmaAssistant") {
        Log.i(tag, content)
        // queue the message into the crash report log
        FirebaseCrashlytics.getInstance().log(content)
        val eventProperties: HashMap<String, String> = hashMapOf("content" to content, "tag" to tag)
        // Every info call, including those from Lang and RandomTool, also becomes an analytics
        // event.
        AmplitudeTool.track("InfoLog", eventProperties)
    }

    fun debug(content: String, tag: String = "UmaAssistant") {
        Log.d(tag, content)
    }

    fun error(content: String, tag: String = "UmaAssistant") {
        Log.e(tag, content)
        FirebaseCrashlytics.getInstance().log(content)
        val eventProperties: HashMap<String, String> = hashMapOf("content" to content, "tag" to tag)
        AmplitudeTool.track("ErrorLog", eventProperties)
    }
}
