/*
 * Runs MainActivity end to end against StubServer with the Korean db. launch writes prefs, creates
 * the activity while holding a lock on the server, lets a hook act before start, drives the
 * activity to visible, and then settles. click follows each tap with a settle. Reflection helpers
 * set MembershipManager's private fields and call its purchases listener to fake membership
 * states, and widgetTap builds the intent a widget button starts. The tests cover the start
 * screen, db dialogs, the server change, playbook and menu, app reset, dialogs closing on
 * recreate, membership-based buttons, the satisfaction prompt, widget taps, game launch and the
 * power button's permission, capture and ad flow.
 */
package com.tordabex.uma.view.index

import android.app.Activity
import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.LaunchApp
import com.tordabex.uma.R
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.findText
import com.tordabex.uma.billing.MembershipManager
import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.database.DbService
import com.tordabex.uma.stub.PhoneScreen
import com.tordabex.uma.stubserver.StubServer
import com.tordabex.uma.view.bottomsheet.CoffeeBottomSheet
import com.tordabex.uma.view.component.widget.OneButtonWidget
import com.tordabex.uma.view.service.MainService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These are getters, so they follow the activity after controller.recreate() swaps it.
     */
    private val scan get() = activity.binding.componentMainEventScan
    private val menu get() = activity.binding.componentMainMenu

    @Before
    fun setUp() {
        StubServer.start().reset()
        Lang.setDbLang(context, DbLang.KOR)
    }

    private fun launch(intent: Intent? = null, created: (MainActivity) -> Unit = {},
                       prefs: (android.content.SharedPreferences.Editor) -> Unit = {}) {
        // commit writes the prefs synchronously, so they are in place before onCreate reads them.
        context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
            .edit().also(prefs).commit()
        // Retrofit answers here on OkHttp's threads, not after onCreate on the main thread as on a
        // phone, so the server (whose db version handler locks it) answers after onCreate has
        // disabled the power button.
        synchronized(StubServer.start()) {
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        }
        activity = controller.get()
        // The hook runs between create and start, so a test can inject state before the rest of
        // the lifecycle.
        created(activity)
        controller.start().postCreate(null).resume().visible()
        // A long settle gives the start-up work, such as the db, notices and billing, time to
        // finish before the asserts.
        LaunchApp.settle(6000)
    }

    private fun click(view: View) { view.performClick(); LaunchApp.settle(1500) }

    /**
     * single() fails when none or more than one fragment of that type is shown.
     */
    private inline fun <reified T : DialogFragment> shown(): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun startedServices() =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.component?.className }.toList()

    /**
     * This is null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * The field is found by its private name, so renaming it breaks these tests.
     */
    private fun MembershipManager.set(name: String, value: Any) =
        MembershipManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    /** A purchase that the test hands to the app's purchases listener, as Play would. */
    private fun MembershipManager.hand(vararg products: String) {
        val listener = MembershipManager::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(this) as PurchasesUpdatedListener
        // An OK result with one purchase per product, each with purchaseState 0 and already
        // acknowledged.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            products.map { Purchase("""{"orderId":"o","productId":"$it","purchaseTime":1,"purchaseState":0,"purchaseToken":"t","acknowledged":true}""", "s") }.toMutableList())
    }

    /** The home-screen widget's tap: the intent that its button starts. */
    private fun widgetTap(): Intent {
        val manager = AppWidgetManager.getInstance(context)
        val id = shadowOf(manager).createWidget(OneButtonWidget::class.java, R.layout.component_one_button_widget)
        OneButtonWidget().onUpdate(context, manager, intArrayOf(id))
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.button).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun startsOnEventScanWithTheDownloadedDbTheLocalIdAndTheNotices() {
        launch()
        assertNull(toast()) // billing connected: no error
        assertEquals(View.GONE, activity.binding.splashFrame.visibility)
        assertEquals(View.VISIBLE, scan.layoutMain.visibility)
        assertEquals(View.GONE, activity.binding.componentMainPlaybook.layoutPlayBook.visibility)
        assertTrue(activity.binding.componentMainNav.btnEventScan.isActivated)
        val version = DbService.version!!
        // The label shows the version number of the db that was just downloaded.
        assertEquals("version ${version.versionNumber}", scan.boxDb.textDBVersionDate.text.toString())
        assertTrue(scan.btnPower.isEnabled)
        assertEquals(AndroidDeviceInfo.getLocalId(activity), menu.textLocalId.text.toString())
        // the two important notices as bars; a tap opens the notice's page
        assertEquals(2, scan.layoutNoticeList.childCount)
        click(scan.layoutNoticeList.getChildAt(0))
        val page = shown<com.tordabex.uma.view.dialog.WebViewDialogFragment>().dialog!!.findViewById<WebView>(R.id.webViewDialog)
        // The first bar is notice 1, so its page path ends in that id.
        assertEquals("/notices/1", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun dbButtonShowsTheVersionOfAnUpToDateDb() {
        launch()
        click(scan.boxDb.componentBoxDbCheck)
        val dialog = shown<com.tordabex.uma.view.dialog.SingleDialogFragment>()
        // The dialog's tag carries the version title.
        assertEquals(DbService.version!!.versionTitle, dialog.tag)
    }

    @Test
    fun completeSetVersionColoursTheFirstFourLetters() {
        launch()
        // completeSetVersion is private and is reached by reflection with its boolean parameter.
        val complete = MainActivity::class.java.getDeclaredMethod("completeSetVersion", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // Both branches are checked: the colour span covers characters 0 to 4 only, green when up
        // to date and red otherwise.
        for ((upToDate, text, colour) in listOf(Triple(true, R.string.ui_up2date_db, Color.rgb(65, 238, 155)),
                Triple(false, R.string.ui_not_up2date_db, Color.rgb(255, 38, 38)))) {
            complete.invoke(activity, upToDate)
            val title = scan.boxDb.titleTextID.text as Spanned
            assertEquals(context.getString(text), title.toString())
            val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
            assertEquals(colour, span.foregroundColor)
            assertEquals(0 to 4, title.getSpanStart(span) to title.getSpanEnd(span))
        }
    }

    @Test
    fun changeServerSwitchesTheDbLanguageItsUiAndTheDb() {
        launch()
        click(scan.buttonChangeServer)
        val dialog = shown<com.tordabex.uma.view.dialog.ChangeServerDialogFragment>().dialog!!
        assertTrue(dialog.findViewById<RadioButton>(R.id.radioServerKorea).isChecked)
        // Japan is chosen in the dialog, and the extra settle gives the JPN db time to download.
        dialog.findViewById<RadioButton>(R.id.radioServerJapan).isChecked = true
        click(dialog.findViewById<AppCompatButton>(R.id.buttonChangeServer))
        LaunchApp.settle(5000)
        assertEquals(DbLang.JPN, Lang.dbLang)
        assertEquals(context.getString(R.string.toast_server_changed_japan), toast())
        assertEquals(context.getString(R.string.ui_japaneses_server_beta), scan.txtServerLegion.text.toString())
        assertEquals("JPN", DbService.version!!.versionLanguage)
    }

    @Test
    fun playbookTabLoadsItsPageButNotForJapanese() {
        launch()
        val nav = activity.binding.componentMainNav
        val playbook = activity.binding.componentMainPlaybook
        // The language is switched directly, and the nav checks it at click time.
        Lang.setDbLang(activity, DbLang.JPN)
        click(nav.btnPlayBook)
        assertEquals(context.getString(R.string.toast_not_available_japan), toast())
        assertEquals(View.GONE, playbook.layoutPlayBook.visibility)
        Lang.setDbLang(activity, DbLang.KOR)
        click(nav.btnPlayBook)
        assertEquals(View.VISIBLE, playbook.layoutPlayBook.visibility)
        assertEquals(View.GONE, scan.layoutMain.visibility)
        assertEquals("https://assistant-site.example", shadowOf(playbook.webViewPlayBook).lastLoadedUrl)
        click(nav.btnEventScan)
        assertEquals(View.VISIBLE, scan.layoutMain.visibility)
    }

    @Test
    fun menuOpensCopiesTheIdOpensDiscordAndBackClosesIt() {
        launch()
        click(activity.binding.componentMainNav.btnHamburger)
        assertEquals(View.VISIBLE, menu.layoutMenu.visibility)
        assertEquals(View.GONE, scan.layoutMain.visibility)
        assertEquals("v2.5.12", menu.textVersion.text.toString())
        click(menu.textLocalId)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(AndroidDeviceInfo.getLocalId(activity), clip.getItemAt(0).text.toString())
        assertEquals(context.getString(R.string.toast_id_copied), toast())
        click(menu.boxDiscordID)
        val discord = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, discord.action)
        assertEquals("discord.gg", discord.data!!.host)
        // Back closes the menu and brings back the scan screen instead of leaving the activity.
        @Suppress("DEPRECATION") activity.onBackPressed()
        LaunchApp.settle(500)
        assertEquals(View.GONE, menu.layoutMenu.visibility)
        assertEquals(View.VISIBLE, scan.layoutMain.visibility)
    }

    @Test
    fun resetAppAsksThenClearsTheData() {
        launch()
        click(menu.buttonDestroySetting)
        val dialog = shown<com.tordabex.uma.view.dialog.ConfirmDialogFragment>()
        assertEquals(context.getString(R.string.dialog_reset_app), dialog.tag)
        click(dialog.dialog!!.findViewById<AppCompatButton>(R.id.buttonDialogConfirm))
        // Confirming clears the app's user data and finishes the activity.
        assertTrue(shadowOf(activity.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openDialogsAndTheCoffeeSheetCloseWhenTheActivityIsRecreated() {
        launch()
        click(scan.buttonChangeServer)
        click(scan.buttonRemoveAd)
        click(menu.buttonDestroySetting)
        // Three fragments are shown: the change-server dialog, the coffee sheet and the reset
        // confirm dialog.
        assertEquals(3, activity.supportFragmentManager.fragments.size)
        controller.recreate()
        activity = controller.get()
        LaunchApp.settle(1500)
        // After recreate none of them is restored.
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }

    @Test
    fun removeAdAndFreeTrialOpenTheCoffeeSheet() {
        launch()
        for (button in listOf(scan.buttonRemoveAd, scan.buttonPromotion)) {
            click(button)
            assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<CoffeeBottomSheet>().single())
        }
    }

    @Test
    fun refreshViewShowsTheButtonsOfUnpaidTrialAndPaidUsers() {
        launch()
        val membership = activity.membershipManager
        // a new user: the free trial
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(scan.buttonRemoveAd, scan.buttonPromotion, scan.buttonWidgetTip, scan.boxNativeAd).map { it.visibility })
        // A recent purchase time on an unpaid membership makes refreshView show the remove-ad
        // button and hide the trial promotion.
        membership.set("_lastPurchaseAt", System.currentTimeMillis() - 1000)
        activity.refreshView()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(scan.buttonRemoveAd, scan.buttonPromotion, scan.buttonWidgetTip).map { it.visibility })
        // A remove-ad purchase passes through the real listener, and the settle lets the paid
        // state reach the view.
        membership.hand(context.getString(R.string.membership_ad_remove))
        LaunchApp.settle(3000)
        assertTrue(membership.isPaid())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(scan.buttonRemoveAd, scan.buttonWidgetTip, scan.boxNativeAd, scan.championsInfo).map { it.visibility })
        assertEquals(context.getString(R.string.ui_ua_without_ads), menu.txtRemoveAd.text.toString())
        assertEquals(View.GONE, activity.binding.anchorBannerAdmob.visibility)
        // the first time a paid user is seen, the widget tip opens; the tip button opens it again
        shown<com.tordabex.uma.view.dialog.WidgetTipDialogFragment>().dismissNow()
        click(scan.buttonWidgetTip)
        assertNotNull(shown<com.tordabex.uma.view.dialog.WidgetTipDialogFragment>())
    }

    @Test
    fun satisfactionQuestionHidesAfterEitherAnswer() {
        for (button in listOf(R.id.buttonIsSatisfied, R.id.buttonIsNotSatisfied)) {
            // A scan count of 50 with no stored state makes the question show. Each loop launches
            // again, so both answers start from the same state.
            launch { it.putInt(context.getString(R.string.iar_event_scan_count), 50).remove(context.getString(R.string.iar_state)) }
            assertEquals(View.VISIBLE, scan.layoutIsSatisfied.visibility)
            click(scan.layoutIsSatisfied.findViewById(button))
            assertEquals(context.getString(R.string.ui_thx_feedback), scan.isSatisfiedText.text.toString())
            // The thank-you text is shown first, and the row is gone after the settle.
            LaunchApp.settle(2000)
            assertEquals(View.GONE, scan.layoutIsSatisfied.visibility)
        }
    }

    @Test
    fun widgetTapTellsAFreeUserThatItIsForPaidUsers() {
        // A free user's widget tap only shows a toast and starts nothing.
        launch(widgetTap())
        assertEquals(context.getString(R.string.toast_widget_only_premium), toast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun widgetTapStartsTheScanForAPaidUser() {
        // Overlay permission is granted so that the widget's power path goes straight to the
        // capture consent.
        ShadowSettings.setCanDrawOverlays(true)
        // a paid user's purchase reaches the app after billing's first answers and before the
        // widget's action, which waits 500 ms for the membership answer (frames, paused here, move the clock)
        launch(widgetTap(), created = {
            ShadowChoreographer.setPaused(true)
            shadowOf(Looper.getMainLooper()).idle()
            it.membershipManager.hand(context.getString(R.string.membership_ad_remove))
            ShadowChoreographer.setPaused(false)
        })
        // the power button's path: the screen capture consent, then MainService with its answer
        val consent = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, Intent())
        // MainService is among the services started once the consent comes back.
        assertTrue(MainService::class.java.name in startedServices())
    }

    @Test
    fun startGameLaunchesTheGameOrSaysItIsMissing() {
        launch()
        click(scan.buttonOpenGame)
        // With no launcher entry for the game's package, the button only shows the not-installed
        // toast.
        assertEquals(context.getString(R.string.toast_uma_not_insalled), toast())
        val game = "com.kakaogames.umamusume"
        // A launcher activity is registered for that package, so the same click now resolves and
        // starts it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(game),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = game; name = "$game.Main" } })
        click(scan.buttonOpenGame)
        assertEquals(game, shadowOf(activity).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun powerWithoutADbOffersTheUpdate() {
        // Removing the KOR version row makes the start-up download fail.
        StubServer.start().execute("DELETE FROM db_version WHERE version_language = ?", "KOR")
        DbService.appDatabase = null // a new phone's: no earlier test's
        launch()
        shown<com.tordabex.uma.view.dialog.SingleDialogFragment>().dismissNow() // the failed download's
        click(scan.btnPower)
        val dialog = shown<com.tordabex.uma.view.dialog.SingleDialogFragment>()
        assertEquals(context.getString(R.string.dialog_no_db), dialog.dialog!!.findViewById<android.widget.TextView>(R.id.textTitleDialogSingle).text)
        // The server data is restored, so the update that the dialog offers succeeds.
        StubServer.start().reset()
        click(dialog.dialog!!.findViewById(R.id.buttonDialogSingle))
        LaunchApp.settle(4000)
        assertNotNull(DbService.version)
    }

    @Test
    fun powerAsksForTheOverlayThenTheCaptureAndStartsTheServiceAfterTheAd() {
        AdController.setAdVisible(true) // a free user's, as at a process start (earlier tests were paid)
        launch()
        // Overlay permission is revoked, so the power button first opens the overlay settings
        // screen.
        ShadowSettings.setCanDrawOverlays(false)
        click(scan.btnPower)
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        // A cancelled permission screen ends with the overlay toast and starts nothing.
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)
        LaunchApp.settle(1000)
        assertEquals(context.getString(R.string.toast_overlay_permission), toast())

        ShadowSettings.setCanDrawOverlays(true)
        click(scan.btnPower)
        val consent = shadowOf(activity).nextStartedActivityForResult
        // A granted consent with capture data, which a free user's path follows with the full ad.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, PhoneScreen.consentResultData())
        LaunchApp.settle(1000)
        assertEquals(context.getString(R.string.toast_ua_init_ad), toast())
        assertEquals(View.VISIBLE, activity.binding.layoutFullAd.visibility)
        // The service waits while the full ad is showing.
        assertFalse(MainService::class.java.name in startedServices())
        // Closing the ad lets the service start.
        findText(activity.window.decorView, "Close")!!.performClick()
        LaunchApp.settle(1000)
        assertTrue(MainService::class.java.name in startedServices())
    }
}
