/*
 * Wraps the WebView CookieManager so that no failure reaches the caller. Each call catches every
 * Throwable and reports it through ErrorReporter unless isIgnorableError matches it. setCookie2
 * flushes after each write.
 */
package com.kakao.adfit.util

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.adfit.errors.ErrorReporter

internal object CookieHelper {

    fun enableCookies(webView: WebView) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            // Allow third-party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        } catch (e: Throwable) {
            if (!isIgnorableError(e)) {
                ErrorReporter.report(e)
            }
        }
    }

    fun getCookie2(url: String): String? {
        try {
            return CookieManager.getInstance().getCookie(url)
        } catch (e: Throwable) {
            if (!isIgnorableError(e)) {
                ErrorReporter.report(e)
            }
        }
        return null
    }

    fun setCookie2(url: String, cookie: String?) {
        // Null or blank cookies are dropped before the cookie manager is touched.
        if (cookie == null || cookie.isBlank()) {
            return
        }
        try {
            CookieManager.getInstance().setCookie(url, cookie)
            flush2()
        } catch (e: Throwable) {
            if (!isIgnorableError(e)) {
                ErrorReporter.report(e)
            }
        }
    }

    fun flush2() {
        try {
            CookieManager.getInstance().flush()
        } catch (e: Throwable) {
            if (!isIgnorableError(e)) {
                ErrorReporter.report(e)
            }
        }
    }

    /**
     * These three types are swallowed silently; any other throwable is reported, and the caller
     * still gets its fallback, such as null from getCookie2.
     */
    private fun isIgnorableError(e: Throwable) = e is AndroidRuntimeException
            || e is ClassNotFoundException
            || e is UnsatisfiedLinkError
}
