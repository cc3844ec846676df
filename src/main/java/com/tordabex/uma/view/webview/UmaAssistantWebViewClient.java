/*
 * WebViewClient that logs each navigation and page start and never takes over URL loading. When a
 * page finishes, it reveals a hidden web view, fires an optional load-finish callback, and injects
 * a script that reports input-field focus changes to a JavaScript bridge named UmaAssistantApp.
 * The callback is a settable field, so it is heard only if it is set before the revealing finish
 * happens.
 */
package com.tordabex.uma.view.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UmaAssistantWebViewClient extends WebViewClient {
    /**
     * Null until set; while null, a finished load only reveals the view.
     */
    private Function0<Unit> onLoadFinish;

    public final Function0<Unit> getOnLoadFinish() {
        return this.onLoadFinish;
    }

    public final void setOnLoadFinish(Function0<Unit> actionCallback) {
        this.onLoadFinish = actionCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String host;
        // Returning false in every path lets the WebView load each URL itself; the host is used
        // only in the log and becomes null when the request or its URL is missing.
        if (webView == null) {
            return false;
        }
        if (request == null) {
            host = null;
        } else {
            Uri url = request.getUrl();
            if (url == null) {
                host = null;
            } else {
                host = url.getHost();
            }
        }
        Log.d("UmaAssistant", "webview request " + host);
        return false;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Log.d("UmaAssistant", "webview pageStarted " + url);
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // The callback fires only on the first finish while hidden, so later loads do not repeat
        // it.
        if (webView != null && webView.getVisibility() == View.INVISIBLE) {
            webView.setVisibility(View.VISIBLE);
            Function0<Unit> actionCallback = this.onLoadFinish;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
        }
        // The script attaches listeners only to input elements that exist when the page finishes,
        // so inputs added later get none. Its calls reach the app only if an object is exposed to
        // the page under the name UmaAssistantApp.
        if (webView != null) {
            // Report focus changes of every input field back to the app's JS interface
            webView.loadUrl("javascript:(function() {[...document.getElementsByTagName('input')].map((element) => {element.addEventListener('focus', function() { window.UmaAssistantApp.focusInInput(); });element.addEventListener('focusout', function() { window.UmaAssistantApp.focusOutInput(); });});})();");
        }
        super.onPageFinished(webView, url);
    }
}
