/*
 * Decides when a link should leave an in-app WebView for an external browser, launches it with
 * ACTION_VIEW intents, and keeps SDK values in a private preferences file. A plain http link goes
 * out when the app targets O or later and the network security policy forbids cleartext to its
 * host. It also goes out after a WebView error that reports cleartext as not permitted.
 * getPreferences migrates legacy values once per process before they are read. Every launch helper
 * queries for matching activities first and returns false rather than throwing.
 */
package com.kakao.adfit.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.security.NetworkSecurityPolicy
import android.webkit.WebViewClient
import com.kakao.adfit.errors.ErrorReporter
import java.util.UUID
import java.util.regex.Pattern

object AdFitUrlLauncher {
    /**
     * Set after the first getPreferences call whatever the outcome, so the migration check runs
     * once per process.
     */
    private var initialized = false

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context
        .getSharedPreferences("com.kakao.adfit.preference", Context.MODE_PRIVATE)
        .apply {
            if (!initialized) {
                // Values are copied only when the private file lacks either required key and the
                // default preferences hold both.
                if (!hasRequiredPrefs(this)) {
                    val oldPref = PreferenceManager.getDefaultSharedPreferences(context)
                    if (hasRequiredPrefs(oldPref)) {
                        edit()
                            .putString("adfit_adid", oldPref.getString("adfit_adid", ""))
                            .putBoolean("adfit_limited", oldPref.getBoolean("adfit_limited", true))
                            .putLong("adfit_cached_time", oldPref.getLong("adfit_cached_time", 0))
                            .apply {
                                // Optional keys are copied only if present, so missing ones aren't
                                // written out as default values.
                                if (oldPref.contains("adfit-sdkid"))
                                    putString("adfit-sdkid", oldPref.getString("adfit-sdkid", ""))
                                if (oldPref.contains("adfit-rwbdt"))
                                    putLong("adfit-rwbdt", oldPref.getLong("adfit-rwbdt", 0))
                            }
                            .apply()
                    }
                }
                initialized = true
            }
        }

    private fun hasRequiredPrefs(pref: SharedPreferences): Boolean {
        return pref.contains("adfit_adid")
                && pref.contains("adfit_limited")
    }

    fun openUrl(context: Context, uri: Uri): Boolean {
        if (shouldOpenInBrowser(context, uri)) {
            return launchExternalBrowser(context, uri)
        }
        return false
    }

    fun openUrlString(context: Context, uriStr: String): Boolean {
        val uri = parseUri(uriStr)
        if (uri != null) {
            return openUrl(context, uri)
        }
        return false
    }

    fun shouldOpenInBrowser(context: Context, uri: Uri): Boolean = uri.scheme?.lowercase() == "http"
            && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.O
            && !isCleartextAllowed(uri)

    /**
     * Unlike shouldOpenInBrowser, there is no target SDK check; an error that looks like a
     * cleartext block is enough on its own, as is a policy that denies the host.
     */
    fun isCleartextError(errorCode: Int, description: String?, uri: Uri): Boolean = uri.scheme?.lowercase() == "http"
            && (isCleartextNotPermittedError(errorCode, description)
            || !isCleartextAllowed(uri))

    fun openOnError(context: Context, errorCode: Int, description: String?, uriStr: String): Boolean {
        val uri = parseUri(uriStr)
        if (uri != null) {
            return openOnErrorUri(context, errorCode, description, uri)
        }
        return false
    }

    fun openOnErrorUri(context: Context, errorCode: Int, description: String?, uri: Uri): Boolean {
        if (isCleartextError(errorCode, description, uri)) {
            return launchExternalBrowser(context, uri)
        }
        return false
    }

    fun openExternally(context: Context, uriStr: String): Boolean {
        val uri = parseUri(uriStr)
        if (uri != null) {
            return launchExternalBrowser(context, uri)
        }
        return false
    }

    fun getSdkId(context: Context): String {
        val pref = getPreferences(context)
        // A missing or blank id is replaced by a random UUID that is saved, so later calls return
        // that same value.
        return pref.getString("adfit-sdkid", null)
            ?.takeUnless { it.isBlank() }
            ?: UUID.randomUUID()
                .toString()
                .also {
                    pref.edit()
                        .putString("adfit-sdkid", it)
                        .apply()
                }
    }

    fun getLastRwbTime(context: Context): Long {
        val pref = getPreferences(context)
        return pref.getLong("adfit-rwbdt", 0L)
    }

    /**
     * With the stored time at 0 (never set), the difference far exceeds 24 hours and the check
     * passes. The timestamp is written before the launch, so an rwb=1 link starts a new window
     * even if no browser opens. Any failure is reported and yields false.
     */
    fun handleRwbUrl(context: Context, uriStr: String): Boolean {
        try {
            val lastRwbTime = getLastRwbTime(context)
            // 24시간
            if (System.currentTimeMillis() - lastRwbTime < 86400000L) {
                return false
            }
            val uri = Uri.parse(uriStr)
            if (uri.getQueryParameter("rwb") == "1") {
                getPreferences(context)
                    .edit()
                    .putLong("adfit-rwbdt", System.currentTimeMillis())
                    .apply()
                if (launchDefaultBrowser(context, uri)) {
                    return true
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        return false
    }

    fun isBlockedScheme(uriStr: String): Boolean {
        // Whitespace is stripped first, so a scheme such as "java script" compares as javascript.
        // A URI with no scheme counts as blocked.
        val scheme = parseUri(uriStr)?.scheme?.replace("\\s+".toRegex(), "")
        if (scheme.isNullOrEmpty()) {
            return true
        }
        if (scheme.equals("javascript", true) ||
            scheme.equals("data", true) ||
            scheme.equals("file", true)
        ) {
            return true
        }
        return false
    }

    /**
     * Callers treat a null result as not handled and return false.
     */
    private fun parseUri(uriStr: String): Uri? = try {
        Uri.parse(uriStr)
    } catch (e: Exception) {
        null
    }

    /**
     * A URI with no host counts as allowed, so it is never sent out on policy grounds.
     */
    private fun isCleartextAllowed(uri: Uri): Boolean = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(uri.host ?: return true)

    /**
     * Requires ERROR_UNKNOWN together with either the exact text or a case-insensitive match in
     * which each dot stands for any single character, for example
     * "net::ERR_CLEARTEXT_NOT_PERMITTED".
     */
    private fun isCleartextNotPermittedError(errorCode: Int, description: String?): Boolean = errorCode == WebViewClient.ERROR_UNKNOWN &&
            description != null &&
            (description == "ERR_CLEARTEXT_NOT_PERMITTED"
                    || Pattern.compile("cleartext.not.permitted", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(description).find())

    // 기본 브라우저(Viewer) 구동이 가능한 경우에만 요청
    private fun launchDefaultBrowser(context: Context, uri: Uri): Boolean = try {
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        val viewers = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // The intent is pinned to a package only when exactly one handler resolves; with zero or
        // several handlers nothing is launched and the result is false.
        if (viewers.size == 1) {
            val viewer = viewers.first().activityInfo.packageName
            intent.setPackage(viewer)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            AdFitLogger.debug("Start Default Browser: $viewer")
            context.startActivity(intent)
            true
        } else {
            false
        }
    } catch (e: Throwable) {
        false
    }

    // 외부 브라우저 구동이 가능한 경우에만 요청
    private fun launchExternalBrowser(context: Context, uri: Uri): Boolean = try {
        val intent = Intent(Intent.ACTION_VIEW).setData(uri)
        val viewers = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Any resolving handler is enough here; the intent is left implicit, with no package set.
        if (viewers.isNotEmpty()) {
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            AdFitLogger.debug("Start External Browser")
            context.startActivity(intent)
            true
        } else {
            false
        }
    } catch (e: Throwable) {
        false
    }

}
