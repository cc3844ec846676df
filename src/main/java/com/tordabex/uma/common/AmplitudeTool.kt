/*
 * Holds one shared Amplitude client for analytics events. init must run first: it builds the
 * client from app_settings.amplitudeKey, registers a shutdown hook that flushes queued events,
 * sets the device id from the SSAID and tracks an app-start event. Until then setLocalId and track
 * only log an error. isDebug returns a constant false, so its early returns are not taken.
 */
package com.tordabex.uma.common

import android.content.Context
import android.util.Log
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

object AmplitudeTool {
    private var amplitude: Amplitude? = null

    private fun isDebug(): Boolean {
        return false
    }

    fun init(applicationContext: Context) {
        if (isDebug())
            return
        val amplitude = Amplitude(
            Configuration(
                apiKey = app_settings.amplitudeKey,
                context = applicationContext,
            )
        )
        Runtime.getRuntime().addShutdownHook(object : Thread() {
            override fun run() {
                amplitude.flush()
            }
        })
        // Assigned before the track call below, because sendTrack drops events while this field is
        // null.
        AmplitudeTool.amplitude = amplitude
        // SSAID 기기 ID 설정
        val deviceId = AndroidDeviceInfo.getSSAID(applicationContext)
        amplitude.setDeviceId(deviceId)
        track("앱 시작")
    }

    fun setLocalId(localId: String) {
        if (isDebug())
            return
        amplitude?.let {
            it.setUserId(localId)
            track("유저 로컬ID 세팅")
        } ?: Logger.error("Amplitude 초기화 전에 track 호출")
    }

    fun track(eventName: String) {
        sendTrack(eventName, emptyMap())
    }

    fun track(eventName: String,
              eventProperty: Map<String, String>) {
        sendTrack(eventName, eventProperty)
    }

    private fun sendTrack(eventName: String,
                          eventProperty: Map<String, String>?) {
        if (isDebug()) {
            Log.i("UmaAssistant Amplitude Test", "track : $eventName")
            return
        }
        amplitude?.let { amplitude ->
            eventProperty?.let {
                Log.i("UmaAssistant Amplitude", "track : $eventName")
                amplitude.track(eventName, eventProperty)
            } ?: {
                Log.i("UmaAssistant Amplitude", "track : $eventName")
                amplitude.track(eventName) }()
        } ?: run {
            Log.e("UmaAssistant Amplitude Error", "track : $eventName")
        }
    }

}
