package com.tordabex.uma.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Sets up a WebView with UmaAssistantWebViewClient, JavaScript and the UmaAssistantApp interface
 * that the client's page script calls; the optional buttons go back, forward and to the first
 * loaded page, and onInputFocus hears the page's input focus changes.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewManager(
    context: Context,
    private val webView: WebView,
    buttonBack: View? = null,
    buttonForward: View? = null,
    buttonHome: View? = null,
    private val onInputFocus: ((Boolean) -> Unit)? = null,
) {
    /**
     * Holds the page-finished callback that setOnLoadFinish sets.
     */
    private val client = UmaAssistantWebViewClient()
    private var homeUrl: String? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        // The page script calls these methods under this name; only @JavascriptInterface methods
        // are reachable, and they run on a WebView background thread, not the main one.
        webView.addJavascriptInterface(this, "UmaAssistantApp")
        buttonBack?.setOnClickListener { if (webView.canGoBack()) webView.goBack() }
        buttonForward?.setOnClickListener { if (webView.canGoForward()) webView.goForward() }
        buttonHome?.setOnClickListener { homeUrl?.let { webView.loadUrl(it) } }
    }

    /**
     * The view stays invisible until the client sees the page finish and calls onLoadFinish.
     */
    fun load(url: String) {
        // Only the first URL loaded becomes home; later loads leave it as it is.
        if (homeUrl == null) homeUrl = url
        webView.visibility = View.INVISIBLE
        webView.loadUrl(url)
    }

    /**
     * True once load has been called, not once a page has finished.
     */
    fun isLoaded(): Boolean = homeUrl != null

    fun setOnLoadFinish(action: () -> Unit) {
        client.onLoadFinish = action
    }

    @JavascriptInterface
    fun focusInInput() {
        // post moves the callback onto the main thread, where views may be touched.
        webView.post { onInputFocus?.invoke(true) }
    }

    @JavascriptInterface
    fun focusOutInput() {
        webView.post { onInputFocus?.invoke(false) }
    }
}
