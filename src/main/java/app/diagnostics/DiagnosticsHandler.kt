package app.diagnostics

import config.OpenHelperConfig

import codes.IndexedEncoder

import reporting.ReportFeatureCallback

import platform.DataRestrictions
import platform.Feature
import platform.FeatureCallback
import platform.FeatureChecker
import platform.GraphMeCallback
import platform.ReportFileFilter

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.util.Log

import androidx.room.y_2
import androidx.work.n_2

import analytics.AnalyticsClient
import analytics.AnalyticsConfig

import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.google.android.gms.internal.measurement.S1_2
import com.google.zxing.WriterException

import encoding.BarcodeWriter

import enums.EnumOrdinals

import errors.ErrorReport

import factory.InstanceFactory

import firebase.bridge.ReportComparator

import grid.BitGrid

import instrument.ViewFinder

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.TreeSet

import linear.CodabarEncoder
import linear.ProductCodeEncoder
import linear.SymbologyEncoder

import matrix.MatrixEncoder
import matrix.StackedEncoder

import menus.MenuCallback
import menus.MenuModel

import org.json.JSONArray
import org.json.JSONObject

import profiling.InstallDiagnostics

import providers.TimeProvider

import retail.RetailEncoder

import sqlite.OpenHelper
import sqlite.OpenHelperFactory

import storage.LocalStorage

import timing.Clock

import upload.ReportUploadCallback

import framework.FrameworkOpenHelper

/**
 * The kind value picks the path in reportErrors: 1 uploads stored error reports, while any other
 * value registers feature checks. The other overrides ignore kind.
 */
class DiagnosticsHandler(@JvmField val kind: Int) : SettingsTransform, FeatureCallback, GraphMeCallback, MenuCallback, InstallDiagnostics, InstanceFactory, Clock, BarcodeWriter, OpenHelperFactory {
    companion object {
        @JvmStatic
        fun createDefaultSettings(timeProvider: TimeProvider): Settings {
            val sessionLimits = n_2(8, 3)
            val featureFlags = FeatureFlags(true, false, false)
            // The expiry is one hour from now, since 3600000 ms = 60 × 60 × 1000, read from the
            // wall clock when the call is made.
            val expiresAt = System.currentTimeMillis() + 3600000
            return Settings(expiresAt, sessionLimits, featureFlags, 10.0f.toDouble(), 1.2.toDouble(), 60)
        }

        @JvmStatic
        fun createClient(client: AnalyticsClient, prefix: String): LocalStorage {
            val config = client.configuration as AnalyticsConfig
            val factory = config.loggerProvider.getLogger(client)
            val instanceName = config.instanceName
            val diagnostics = client.diagnostics
            val context = config.context
            return LocalStorage(context, instanceName, factory, prefix, diagnostics)
        }
    }

    /**
     * The json argument is ignored, so each call returns fresh defaults with a new one-hour
     * expiry.
     */
    override fun buildSettings(timeProvider: TimeProvider, json: JSONObject): Settings {
        return createDefaultSettings(timeProvider)
    }

    override fun onStatusChanged(menu: MenuModel, closing: Boolean) {
    }

    override fun logInstallResult(resultCode: Int, payload: Serializable?) {
        // Codes 9 and any code outside 1–11 map to an empty message, which is then logged at debug
        // level.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // For codes 6, 7 and 8 the payload must be a Throwable or null. Any other Serializable
        // makes the cast throw ClassCastException instead of logging.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, payload as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    /**
     * This is wall-clock time, so values can jump if the device clock is changed.
     */
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    override fun createStorage(configuration: OpenHelperConfig): OpenHelper {
        // The name may be null, but the callback cast is non-nullable. A null or wrongly typed
        // callback throws ClassCastException or NullPointerException before the helper is built.
        val name = configuration.name as String?
        val callback = configuration.callback as y_2
        val context = configuration.context as Context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    /**
     * No menu is ever skipped.
     */
    override fun shouldSkip(menu: MenuModel): Boolean {
        return false
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logUnexpectedError(e: FacebookException) {
        Log.e("t", "Got unexpected exception: $e")
    }

    @Throws(WriterException::class)
    override fun encode(contents: String, format: Int, map: EnumMap<*, *>): BitGrid {
        // A new encoder is built on every call, so no encoder state is shared between calls. For
        // example, an ordinal of 3 gives SymbologyEncoder(3), and an ordinal of 9, 12 or 13 throws
        // IllegalArgumentException.
        val required: BarcodeWriter = when (EnumOrdinals.ordinal(format)) {
            0 -> IndexedEncoder(14)
            1 -> CodabarEncoder()
            2 -> SymbologyEncoder(2)
            3 -> SymbologyEncoder(3)
            4 -> SymbologyEncoder(1)
            5 -> MatrixEncoder(1)
            6 -> ProductCodeEncoder(1)
            7 -> ProductCodeEncoder(0)
            8 -> SymbologyEncoder(0)
            10 -> StackedEncoder(2)
            11 -> StackedEncoder(4)
            14 -> RetailEncoder(1)
            15 -> ProductCodeEncoder(2)
            else -> throw IllegalArgumentException("No encoder available for format ${S1_2.v(format)}")
        }
        // The chosen encoder gets the same contents, format and hints that this method received.
        return required.encode(contents, format, map)
    }

    override fun parseUserProfile(profile: JSONObject) {
        val id = profile.optString("id")
        if (id == null) {
            Log.w("t", "No user ID returned on Me request")
            return
        }
        val link = profile.optString("link")
        // Each name field is read with optString, and the link is turned into a Uri only when it
        // is non-null. The built Profile is then passed to ProfileManager.
        val user = Profile(id, profile.optString("first_name"), profile.optString("middle_name"), profile.optString("last_name"), profile.optString("name"), if (link != null) Uri.parse(link) else null)
        ProfileManager.n().u(user, true)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature> {
        // This throws NameNotFoundException when no package with that name is installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun reportErrors(enabled: Boolean) {
        when (kind) {
            1 -> {
                if (enabled) {
                    val set = com.facebook.h_2.a
                    // Reports are gathered only when y_2.c() is true and DataRestrictions does not
                    // restrict data. Otherwise nothing is read or sent.
                    if (com.facebook.y_2.c() && !DataRestrictions.isRestricted()) {
                        val file = ViewFinder.getReportDir()
                        // A missing report directory gives an empty array, so no reports are built
                        // and an empty array is sent.
                        val files: Array<File> = if (file == null) arrayOf() else file.listFiles(ReportFileFilter(3))
                        val list = ArrayList<ErrorReport>()
                        for (file2 in files) {
                            val report = ErrorReport()
                            report.filename = file2.name
                            val json = ViewFinder.readFile(file2.name)
                            // A file that cannot be read as JSON keeps a null message and is
                            // dropped by the check below. A readable file with no timestamp gets
                            // 0.
                            if (json != null) {
                                report.timestamp = json.optLong("timestamp", 0L)
                                report.errorMessage = json.optString("error_message", null)
                            }
                            // In practice the error message decides inclusion, because any read
                            // JSON always sets a non-null timestamp.
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report)
                            }
                        }
                        // The reports must be sorted before the cap is applied, because the cap
                        // keeps the first entries in this order.
                        Collections.sort(list, ReportComparator(3))
                        // At most 1000 of the sorted reports are sent.
                        val array = JSONArray()
                        var count = 0
                        // With 1500 valid reports, only the first 1000 are put into the array, but
                        // ReportUploadCallback still receives the whole list of 1500.
                        while (count < list.size && count < 1000) {
                            array.put(list[count])
                            count++
                        }
                        ViewFinder.sendReports("error_reports", array, ReportUploadCallback(1, list))
                    }
                }
            }
            else -> {
                if (enabled) {
                    val set = com.facebook.h_2.a
                    if (com.facebook.y_2.c()) {
                        // Both checks run only when y_2.c() is true. Unlike the kind 1 path,
                        // DataRestrictions is not consulted here.
                        val crashReport = Feature.CrashReport
                        FeatureChecker.checkFeature(ReportFeatureCallback(1), crashReport)
                        val errorReport = Feature.ErrorReport
                        // A new handler with kind 1 is the callback for the error-report feature,
                        // so a reportErrors call it receives takes the upload path above.
                        FeatureChecker.checkFeature(DiagnosticsHandler(1), errorReport)
                    }
                }
            }
        }
    }

    override fun newTreeSet(): Any {
        // A new empty set is returned each time. Its elements must be mutually comparable, or
        // inserting them throws ClassCastException.
        return TreeSet<Any>()
    }
}
