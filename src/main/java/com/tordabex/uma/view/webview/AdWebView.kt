package com.tordabex.uma.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView

// Web view ad of the event list, used when the AdMob slot is not available; a tap is the ad's click.
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class AdWebView(context: Context, private val onClick: () -> Unit) : WebView(context) {

    init {
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) onClick()
            // Returning false leaves the touch to the WebView itself, so the page still gets it;
            // the listener only watches for the finger's lift.
            false
        }
    }

    fun loadAd() {
        loadDataWithBaseURL(
            null,
            "<html><body style=\"margin:0;background:#FFE08A;text-align:center;font:16px sans-serif;line-height:120px\">AD</body></html>",
            "text/html",
            "utf-8",
            null
        )
    }
}
