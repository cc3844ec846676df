/*
 * Hosts the app's main screen. onCreate inflates the binding, starts the event-database update,
 * connects billing, sets up ads, web views and listeners, and registers the user with the server.
 * Clicks reach the companion's public on...Click functions, which forward to private handlers that
 * call back into the activity. Starting capture is a chain: power button, then overlay permission
 * through overlayLauncher, then the screen-capture prompt through contractResultLauncher, then an
 * optional full-screen ad, then runService starts MainService. The power button and DB box are
 * disabled by readySetVersion and enabled again by completeSetVersion, while membership state
 * decides through refreshView which ad, promotion and widget controls are shown.
 */
package com.tordabex.uma.view.index

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.tordabex.uma.R
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.ads.AdManagerAdfitBannerAnchor
import com.tordabex.uma.ads.AdManagerAdfitNative
import com.tordabex.uma.ads.AdManagerAdfitNativeFull
import com.tordabex.uma.ads.AdManagerBanner
import com.tordabex.uma.ads.AdManagerBannerAnchor
import com.tordabex.uma.ads.AdManagerInterstitial
import com.tordabex.uma.billing.MembershipManager
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.DelayTool
import com.tordabex.uma.common.Lang
import com.tordabex.uma.common.Logger
import com.tordabex.uma.databinding.ActivityMainBinding
import com.tordabex.uma.db.database.DbService
import com.tordabex.uma.db.database.DbUpdateManager
import com.tordabex.uma.server.dto.InitAndroidUserDto
import com.tordabex.uma.server.service.UmaAssistantApiService
import com.tordabex.uma.view.bottomsheet.CoffeeBottomSheet
import com.tordabex.uma.view.component.appreview.InAppReviewController
import com.tordabex.uma.view.dialog.ChangeServerDialogFragment
import com.tordabex.uma.view.dialog.ConfirmDialogFragment
import com.tordabex.uma.view.dialog.SingleDialogFragment
import com.tordabex.uma.view.dialog.WidgetTipDialogFragment
import com.tordabex.uma.view.service.MainService
import com.tordabex.uma.view.tool.OnThrottleClickListener
import com.tordabex.uma.view.webview.WebViewManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileOutputStream

import org.opencv.android.OpenCVLoader

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {

    companion object {
        init {
            // Runs in the companion's initializer, so the native library is loaded when the class
            // is loaded, before any instance or its OpenCV init block exists.
            System.loadLibrary("uma")
        }

        /**
         * Each public on...Click or on...Result function only forwards its arguments to the
         * matching private handler below. Listeners in initButtons, refreshView and initContract
         * call these entry points rather than the handlers.
         */
        fun onDbUpdateButtonClick(activity: MainActivity, view: View) {
            handleDbUpdateClick(activity, view)
        }

        fun onPlayBookTabClick(activity: MainActivity, view: View) {
            handlePlayBookTabClick(activity, view)
        }

        fun onRemoveAdClick(activity: MainActivity, view: View) {
            handleRemoveAdRefreshClick(activity, view)
        }

        fun onPowerButtonClick(activity: MainActivity, view: View) {
            handlePowerButtonClick(activity, view)
        }

        fun onResetAppClick(activity: MainActivity, view: View) {
            handleResetAppClick(activity, view)
        }

        fun onInitGameCheckBoxClick(activity: MainActivity, view: View) {
            handleInitGameCheckBoxClick(activity, view)
        }

        fun onWidgetTipClick(activity: MainActivity, view: View) {
            handleWidgetTipClick(activity, view)
        }

        fun onChangeServerClick(activity: MainActivity, view: View) {
            handleChangeServerClick(activity, view)
        }

        fun onRecordPermissionResult(activity: MainActivity, result: ActivityResult) {
            handleRecordPermissionResult(activity, result)
        }

        fun onEventScanTabClick(activity: MainActivity, view: View) {
            handleEventScanTabClick(activity, view)
        }

        fun onStartGameClick(activity: MainActivity, view: View) {
            handleStartGameClick(activity, view)
        }

        fun onCopyLocalIdClick(activity: MainActivity, view: View) {
            handleCopyLocalIdClick(activity, view)
        }

        fun onSatisfiedClick(activity: MainActivity, view: View) {
            handleSatisfiedClick(activity, view)
        }

        fun onNotSatisfiedClick(activity: MainActivity, view: View) {
            handleNotSatisfiedClick(activity, view)
        }

        fun onFreeTrialClick(activity: MainActivity, view: View) {
            handleFreeTrialClick(activity, view)
        }

        fun onMenuClick(activity: MainActivity, view: View) {
            handleMenuClick(activity, view)
        }

        fun onOverlayPermissionResult(activity: MainActivity, result: ActivityResult) {
            handleOverlayPermissionResult(activity, result)
        }

        fun onRemoveAdMenuClick(activity: MainActivity, view: View) {
            handleRemoveAdMenuClick(activity, view)
        }

        fun onDiscordClick(activity: MainActivity, view: View) {
            handleDiscordClick(activity, view)
        }

        private fun handleOverlayPermissionResult(activity: MainActivity, result: ActivityResult) =
            activity.run {
                // This runs when the overlay settings screen returns. If the permission still
                // reads as denied, it is checked again after 500 ms before starting capture. If it
                // is still denied then, the user is told.
                if (!Settings.canDrawOverlays(this)) {
                    // Settings 첫 실행 반응 안 함
                    DelayTool.runAfterDelay(OverlayPermissionAction(this), 500)
                } else {
                    // Permission was granted on return, so the flow goes straight to the
                    // screen-capture prompt, the same step the power button takes when overlay
                    // permission already exists.
                    runFloatingService()
                }
            }

        /**
         * Last step of the capture chain. handleRecordPermissionResult calls it directly, or hands
         * it to a full-screen ad as the close action. It keeps the capture data Intent, restarts
         * MainService with the whole ActivityResult as an extra, and records the result code.
         * result.data is read with !!, so a result without data throws here; the handler only
         * reaches it on RESULT_OK.
         */
        fun runService(
            activity: MainActivity, result: ActivityResult,
        ) = activity.run {
            Toast.makeText(this, getString(R.string.toast_ua_init), Toast.LENGTH_SHORT)
                .show()
            mediaProjectionIntent = result.data!!

            // Stops the service from an earlier run, so the new start carries the fresh projection
            // result instead of leaving the old one running.
            if (intentService != null) stopService(intentService)
            intentService = MainService.newService(this)
            intentService?.putExtra("mediaProjectionResult", result)
            // From API 26 the service is started through ContextCompat.startForegroundService.
            // Older versions use plain startService on the same Intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ContextCompat.startForegroundService(
                this,
                intentService!!
            )
            else startService(intentService)
            contractActivityResultCode = result.resultCode

            // The checkbox state is restored from preferences in initSetting. When it is checked,
            // the game is opened right after capture has been started.
            if (binding.componentMainEventScan.checkBoxInitGameOpen.isChecked) {
                startUmamusumeGame()
            }
        }

        private fun handleRecordPermissionResult(
            activity: MainActivity,
            result: ActivityResult,
        ) = activity.run {
            // A refused or cancelled capture prompt only produces a toast and an analytics event.
            // No service is started and contractActivityResultCode keeps its previous value.
            if (result.resultCode != Activity.RESULT_OK) {
                AmplitudeTool.track("녹화 권한 획득 실패")
                Toast
                    .makeText(
                        this,
                        getString(R.string.toast_record_permission),
                        Toast.LENGTH_SHORT,
                    )
                    .show()
            } else {
                AmplitudeTool.track("녹화 권한 획득 완료")

                // With ads visible, any running service is stopped first. RunServiceAction, which
                // carries the capture result, is then passed as the ad's close callback instead of
                // starting the service at once. showCustomFullAdView is only reached when
                // isAdVisible() is true, so its false return path does not occur here.
                if (AdController.isAdVisible()) {
                    if (intentService != null) {
                        stopService(intentService)
                    }

                    Toast.makeText(this, getString(R.string.toast_ua_init_ad), Toast.LENGTH_SHORT).show()
                    showCustomFullAdView(RunServiceAction(this, result))
                } else
                    runService(this, result)
            }
        }

        /**
         * If dbUpdateManager.isNewDbVersion() returns true, only the stored version's title and
         * description are shown and nothing is downloaded. Otherwise a full update runs, and it
         * finishes in completeSetVersion or one of the failure callbacks set up in onCreate.
         */
        private fun handleDbUpdateClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("DB 최신화 버튼 클릭")
            if (activity.dbUpdateManager.isNewDbVersion()) {
                // With no stored version, both title and description fall back to empty strings,
                // so the dialog still opens.
                val versionTitle = DbService.version?.versionTitle ?: ""
                val description = DbService.version?.description ?: ""
                SingleDialogFragment.buildAndShow(
                    activity.supportFragmentManager,
                    versionTitle,
                    description
                )
            } else {
                activity.dbUpdateManager.updateAndSetDb()
            }
        }

        /**
         * Copies whatever the menu's local-id text view currently shows. setLocalId fills that
         * view once initUser's request succeeds, so before that the copied text is the layout's
         * initial text.
         */
        private fun handleCopyLocalIdClick(activity: MainActivity, view: View) {
            val clipboard =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "uma assistant local id",
                activity.binding.componentMainMenu.textLocalId.text
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, activity.getString(R.string.toast_id_copied), Toast.LENGTH_SHORT).show()
        }

        private fun handleDiscordClick(activity: MainActivity, view: View) {
            // Opens the invite link through a plain ACTION_VIEW intent, leaving the choice of app
            // to the system.
            activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data =
                    Uri.parse("https://discord.gg/example")
            })
        }

        private fun handleRemoveAdMenuClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("광고제거 클릭 - menu")
            activity.showMembershipInfo()
        }

        private fun handleResetAppClick(activity: MainActivity, view: View) {
            // The reset only happens through ClearAppDataAction when the user confirms.
            // ClearAppDataCancelAction is passed for the cancel button.
            ConfirmDialogFragment.buildAndShow(
                activity.supportFragmentManager,
                activity.getString(R.string.dialog_reset_app),
                activity.getString(R.string.dialog_reset_app_content),
                ClearAppDataAction(activity),
                ClearAppDataCancelAction
            )
        }

        private fun handleStartGameClick(activity: MainActivity, view: View) {
            activity.startUmamusumeGame()
        }

        private fun handleInitGameCheckBoxClick(activity: MainActivity, view: View) =
            activity.run {
                // The whole row toggles the checkbox. The change fires the checked-change listener
                // from initSetting, which saves the new value to preferences.
                binding.componentMainEventScan.checkBoxInitGameOpen.apply {
                    isChecked = !isChecked
                }
            }

        private fun handlePlayBookTabClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("플레이북 탭 클릭")
            // The playbook tab is refused with a toast while the DB language is JPN. For any other
            // language the playbook is shown and its page is loaded on first use.
            if (Lang.dbLang == DbLang.JPN) {
                Toast.makeText(activity, activity.getString(R.string.toast_not_available_japan), Toast.LENGTH_SHORT).show()
            } else {
                activity.showPlayBook()
            }
        }

        private fun handleEventScanTabClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("이벤트 스캔 탭 클릭")
            activity.showEventScan()
        }

        private fun handleMenuClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("메뉴 클릭")
            activity.showMenu()
        }

        private fun handleSatisfiedClick(activity: MainActivity, view: View) {
            // Both review answers pass hideIarQuestionLayout as the completion callback, so the
            // question area collapses the same way after either choice.
            InAppReviewController.declareSatisfied(activity) {
                activity.hideIarQuestionLayout()
            }
        }

        private fun handleNotSatisfiedClick(activity: MainActivity, view: View) {
            InAppReviewController.declareNotSatisfied(
                activity
            ) {
                activity.hideIarQuestionLayout()
            }
        }

        /**
         * Only records the click and opens the server dialog. All follow-up work happens in the
         * dialog's callback inside showChangeServerDialog.
         */
        private fun handleChangeServerClick(activity: MainActivity, view: View) =
            activity.run {
                AmplitudeTool.track("서버 변경 클릭 - main")
                showChangeServerDialog()
            }

        private fun handleWidgetTipClick(activity: MainActivity, view: View) {
            AmplitudeTool.track("위젯팁 클릭 - main")
            activity.showWidgetTip()
        }

        /**
         * The checks run in a fixed order. With no installed DB, a dialog offers the update and
         * the handler stops. Without overlay permission, the system settings screen opens and its
         * return goes to handleOverlayPermissionResult. With permission, the capture prompt opens
         * directly.
         */
        private fun handlePowerButtonClick(activity: MainActivity, view: View) {
            activity.run {
                AmplitudeTool.track("전원 버튼 클릭")
                // 기기 내부에 db가 없는 경우
                if (DbService.version == null) {
                    SingleDialogFragment.buildAndShow(
                        supportFragmentManager,
                        getString(R.string.dialog_no_db),
                        getString(R.string.dialog_no_db_content)
                    ) {
                        dbUpdateManager.updateAndSetDb()
                    }
                    return@run
                }

                if (!Settings.canDrawOverlays(activity)) {
                    // If the draw over permission is not available open the settings screen
                    // to grant the permission.
                    overlayLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                    )

                } else {
                    runFloatingService()
                }

                // Reached on both overlay branches but not on the no-DB path, since return@run
                // leaves before it. commit() writes the flag synchronously.
                val editor = preferences.edit()
                editor.putBoolean(getString(R.string.is_app_open_ad_shown), true)
                editor.commit()
            }
        }

        /**
         * The main remove-ad button and the free-trial promotion below open the same membership
         * screen. Only the tracked event name differs.
         */
        private fun handleRemoveAdRefreshClick(activity: MainActivity, view: View) =
            activity.run {
                AmplitudeTool.track("광고제거 클릭 - main")
                showMembershipInfo()
            }

        private fun handleFreeTrialClick(activity: MainActivity, view: View) =
            activity.run {
                AmplitudeTool.track("무료체험 클릭 - main")
                showMembershipInfo()
            }
    }


    /**
     * Guard so showInitMembershipHooking counts and possibly shows its popup only once per
     * activity instance, even though refreshView can run several times.
     */
    private var isTryHookingMembership = false
    /**
     * Guard so one widget launch intent is acted on only once per activity instance.
     */
    private var isTryWidgetClick = false
    /**
     * Lazy so filesDir is first read in copyTesseractAssetToData during onCreate, not while the
     * activity object is being constructed.
     */
    private val dataPath: String by lazy { filesDir.toString() + "/tesseract" }
    /**
     * Intent of the last started MainService. It is kept so the next run, or an ad-first run, can
     * stop that service before starting a new one.
     */
    private var intentService: Intent? = null
    lateinit var contractResultLauncher: ActivityResultLauncher<Intent>
    /**
     * RESULT_CANCELED until runService stores the code of an accepted capture prompt.
     */
    var contractActivityResultCode: Int = Activity.RESULT_CANCELED
    lateinit var overlayLauncher: ActivityResultLauncher<Intent>
    lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Assigned only in runService. Reading it before a capture has been accepted throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaProjectionIntent: Intent

    // init
    lateinit var preferences: SharedPreferences
    private lateinit var adManagerBanner: AdManagerBanner
    private lateinit var adManagerBannerAnchor: AdManagerBannerAnchor
    lateinit var adManagerInterstitial: AdManagerInterstitial
    private lateinit var adManagerAdfitNative: AdManagerAdfitNative
    private lateinit var adManagerAdfitBannerAnchor: AdManagerAdfitBannerAnchor
    lateinit var adfitManagerNativeFull: AdManagerAdfitNativeFull
    /**
     * Holds the open coffee sheet so showMembershipInfo can dismiss it before showing another,
     * which keeps two sheets from stacking.
     */
    private var coffeeBottomSheetDialogFragment: BottomSheetDialogFragment? = null
    lateinit var membershipManager: MembershipManager
    lateinit var webViewManager: WebViewManager
    lateinit var binding: ActivityMainBinding
    lateinit var dbUpdateManager: DbUpdateManager
    lateinit var fadeInAnimation: Animation
    lateinit var fadeInRealAnimation: Animation
    lateinit var showMenuAnimation: Animation
    /**
     * Records which tab was last shown, so closing the menu in showMenu returns to the same tab.
     */
    var userOnPlayBook = false

    init {
        // An instance initializer, so it runs at construction before onCreate. It only logs
        // whether OpenCV's debug initialization succeeded.
        Log.d("opencv init", "isInit=" + OpenCVLoader.initDebug())
    }

    /**
     * The DB update's end point. DbUpdateManager calls it on success with its up-to-date flag, and
     * both failure callbacks in onCreate call it with false. Either way the power button and DB
     * box are enabled again, undoing readySetVersion.
     */
    private fun completeSetVersion(isUpToDate: Boolean) {
        // 성공 여부 무관하게 db date, version은 업데이트함
        binding.componentMainEventScan.boxDb.textDBVersionDate.text =
            "version " + (DbService.version?.versionNumber?.toString() ?: "")

        binding.componentMainEventScan.boxDb.textDbVersionDescription.text =
            DbService.version?.versionTitle ?: ""

        val titleText: SpannableStringBuilder
        if (isUpToDate) {
            titleText = SpannableStringBuilder(getString(R.string.ui_up2date_db))
            // Only characters 0 to 4 are colored: green when the DB is up to date, red otherwise.
            // Both title strings must be at least four characters long, or setSpan throws
            // IndexOutOfBoundsException.
            titleText.setSpan(ForegroundColorSpan(Color.rgb(65, 238, 155)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            titleText = SpannableStringBuilder(getString(R.string.ui_not_up2date_db))
            titleText.setSpan(ForegroundColorSpan(Color.rgb(255, 38, 38)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.componentMainEventScan.boxDb.titleTextID.text = titleText
        // DB 설치가 완료되고 나서 true로 변경함
        binding.componentMainEventScan.btnPower.isEnabled = true
        // Together with the power button, this undoes exactly the two disables in readySetVersion.
        binding.componentMainEventScan.boxDb.componentBoxDbCheck.isEnabled = true
    }

    private fun handleCopyFailure(e: java.lang.Exception) {
        // Handles any exception from the traineddata copy. It logs the error and records it in
        // analytics, then shows a dialog whose button finishes the activity.
        Logger.error(e.message ?: e.toString())
        AmplitudeTool.track("에러 copyAssetToData", mapOf("error" to e.toString()))
        e.printStackTrace()

        SingleDialogFragment.buildAndShow(
            supportFragmentManager,
            getString(R.string.dialog_ocr_setting_failed),
            getString(R.string.dialog_ocr_setting_failed_content),
        ) {
            finish()
        }
    }

    /**
     * Copies each OCR traineddata asset into files/tesseract/tessdata once. Existing files are
     * skipped; a copy is written to a .tmp file and renamed when complete, so an interrupted copy
     * is made again.
     */
    private fun copyTesseractAssetToData() {
        try {
            // Creates files/tesseract/tessdata when it is missing, so the FileOutputStream below
            // has a parent directory to write into.
            val dir = File("$dataPath/tessdata/")

            if (!dir.exists()) {
                dir.mkdirs()
            }

            // The three traineddata files are handled one by one. An exception on any file jumps
            // to the catch, and the remaining files are not copied during this launch.
            listOf("kor.traineddata", "eng.traineddata", "jpn.traineddata").forEach { filename ->
                val outFilePath = "$dataPath/tessdata/$filename"

                val outFile = File(outFilePath)
                if (!outFile.exists()) {
                    assets.open("tessdata/$filename")
                        .use { inputStream ->
                            FileOutputStream("$outFilePath.tmp").use { inputStream.copyTo(it) }
                        }
                    File("$outFilePath.tmp").renameTo(outFile)
                }
            }
        } catch (e: java.lang.Exception) {
            handleCopyFailure(e)
        }
    }

    /**
     * Opens this app's store listing restricted to the Play Store package, then finishes the
     * activity. showCommonErrorResponseDialog uses it for a 401 response.
     */
    private fun goPlayStore() {
        // you will be redirected to your app's page.
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tordabex.uma"))
        intent.setPackage("com.android.vending")
        startActivity(intent)
        finish()
    }

    private fun goPlayStoreSubscription() {
        // Records the current coffee and membership counters before leaving for the store's
        // subscription page. Unlike goPlayStore, the activity stays open.
        AmplitudeTool.track(
            "커피 구독 관리 페이지 접근", mapOf(
                "coffeeCnt" to membershipManager.coffeeCnt.toString(),
                "highestCoffeeCnt" to membershipManager.highestCoffeeCnt.toString(),
                "isPaid" to membershipManager.isPaid().toString(),
                "isPaidMainMembership" to membershipManager.isPaidMainMembershipInPast().toString(),
            )
        )

        // 스토어 구독 관리 페이지로 이동
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
        intent.setPackage("com.android.vending")
        startActivity(intent)
    }

    private fun showEventScan() {
        // 플레이북 사라짐
        binding.componentMainPlaybook.layoutPlayBook.visibility = View.GONE

        // visible
        binding.run {
            componentMainEventScan.layoutPowerButton.visibility = View.VISIBLE
            componentMainEventScan.layoutMain.visibility = View.VISIBLE

            // animation apply
            componentMainEventScan.layoutPowerButton.startAnimation(fadeInRealAnimation)
            componentMainEventScan.layoutMain.startAnimation(fadeInRealAnimation)

            componentMainNav.btnEventScan.isActivated = true
            componentMainNav.btnPlayBook.isActivated = false

            // Cleared so that closing the menu afterwards returns to event scan.
            userOnPlayBook = false

            // Tab Text Change
            val gmarketSansBold = ResourcesCompat.getFont(this@MainActivity, R.font.gmarket_sans_bold)
            val gmarketSansLight = ResourcesCompat.getFont(this@MainActivity, R.font.gmarket_sans_light)
            // Letter spacing is set only here. showPlayBook changes only the typefaces and keeps
            // the spacing applied by this call.
            componentMainNav.btnTxtEventScan.setLetterSpacing(-0.06f)
            componentMainNav.btnTxtPlayBook.setLetterSpacing(-0.06f)
            componentMainNav.btnTxtPlayBook.typeface = gmarketSansLight
            componentMainNav.btnTxtEventScan.typeface = gmarketSansBold
        }
    }

    private fun showPlayBook() {
        // The playbook page is loaded lazily, on the first time the tab is shown. Later switches
        // keep the page the user already had open.
        if (!webViewManager.isLoaded())
            webViewManager.load("https://assistant-site.example")

        // 이벤트 스캔 사라짐
        binding.componentMainEventScan.layoutMain.visibility = View.GONE
        binding.componentMainEventScan.layoutPowerButton.visibility = View.GONE

        // 플레이 북 visible
        binding.componentMainPlaybook.layoutPlayBook.visibility = View.VISIBLE

        // active nav flex
        binding.componentMainNav.btnEventScan.isActivated = false
        binding.componentMainNav.btnPlayBook.isActivated = true

        // The same fade also runs from setOnLoadFinish in initPlaybook, so on the first show the
        // layout fades in again once the page finishes loading.
        binding.componentMainPlaybook.layoutPlayBook.startAnimation(fadeInRealAnimation)

        // Tab Text Change
        val gmarketSansBold = ResourcesCompat.getFont(this@MainActivity, R.font.gmarket_sans_bold)
        val gmarketSansLight = ResourcesCompat.getFont(this@MainActivity, R.font.gmarket_sans_light)
        binding.componentMainNav.btnTxtPlayBook.typeface = gmarketSansBold
        binding.componentMainNav.btnTxtEventScan.typeface = gmarketSansLight

        // Set last so closing the menu reopens the playbook.
        userOnPlayBook = true
    }

    fun initUser() {
        // Disables the power button and DB box until completeSetVersion enables them again.
        readySetVersion()

        val context = applicationContext
        val onResponse = object : Callback<InitAndroidUserDto> {
            override fun onFailure(
                call: Call<InitAndroidUserDto>,
                t: Throwable,
            ) {
                showRequestFailDialog(t)
            }

            override fun onResponse(
                call: Call<InitAndroidUserDto>,
                response: Response<InitAndroidUserDto>,
            ) {
                // A successful response with no body or a null localId still reaches setLocalId,
                // which then falls back to the id stored on the device.
                if (response.isSuccessful) setLocalId(response.body()?.localId)
                else {
                    // A 409 clears the stored local id and asks again; the buttons stay as the DB
                    // update left them.
                    if (response.code() == 409) {
                        AndroidDeviceInfo.resetLocalId(this@MainActivity)
                        // Passing this reuses the same callback object. A second 409 therefore
                        // resets the id and requests again, with no limit on repeats.
                        UmaAssistantApiService.requestInitAndroidUser(context, this)
                    } else {
                        showCommonErrorResponseDialog(response)
                    }
                }
            }
        }

        UmaAssistantApiService.requestInitAndroidUser(context, onResponse)
    }

    private fun showWidgetTipIfFirst() {
        // Only paid users who have never had the tip get it. The flag is saved at once, while the
        // dialog appears 2000 ms later.
        if (!isFirstWidgetTipShown() && membershipManager.isPaid()) {
            DelayTool.runAfterDelay({
                showWidgetTip()
            }, 2000)

            val editor = preferences.edit()
            editor.putBoolean(getString(R.string.is_first_widget_tip_shown), true)
            editor.commit()
        }
    }

    /**
     * Called through the delayed action scheduled after billing connects, and again from the
     * billing failure callback. Later steps override earlier visibility choices. For example, an
     * unpaid user with a free trial available gets the promotion button and no remove-ad button.
     * If that user has also bought coffee without ever holding the main membership, the remove-ad
     * button stays hidden by the later check as well.
     */
    fun refreshView() {
        // The remove-ad buttons are only made visible when billing is connected. The
        // connect-failure callback in onCreate hides them.
        if (membershipManager.isConnected()) {
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.VISIBLE
            binding.componentMainMenu.btnAdRemove.visibility = View.VISIBLE
        }

        Logger.info("구매 여부 : " + membershipManager.isPaid())
        Logger.info("membershipManager.highestCoffeeCnt " + membershipManager.highestCoffeeCnt)
        Logger.info("AdController.isAdVisible " + AdController.isAdVisible())

        Logger.info(
            "membershipManager.isFreeTrialAvailable " + membershipManager.isFreeTrialAvailable() + " / " +
                    (System.currentTimeMillis() - membershipManager.lastPurchaseAt)
        )

        // The paid branch does not touch buttonPromotion, so it keeps whatever visibility it
        // already had.
        if (membershipManager.isPaid()) {
            binding.componentMainEventScan.boxNativeAd.visibility = View.GONE
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.GONE
            binding.componentMainEventScan.buttonWidgetTip.visibility = View.VISIBLE
        } else if (membershipManager.isFreeTrialAvailable()) {
            binding.componentMainEventScan.buttonPromotion.visibility = View.VISIBLE
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.GONE
            binding.componentMainEventScan.buttonWidgetTip.visibility = View.GONE
        } else {
            binding.componentMainEventScan.buttonPromotion.visibility = View.GONE
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.VISIBLE
            binding.componentMainEventScan.buttonWidgetTip.visibility = View.GONE
        }

        /* ====== 광고 제거하기 ====== */
        if (!AdController.isAdVisible()) {
            Logger.info("광고 제거 처리")
            binding.componentMainEventScan.boxNativeAd.visibility = View.GONE
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.GONE

            binding.componentMainMenu.run {
                textPrice.visibility = View.GONE
                SubTxtRemoveAd.visibility = View.GONE
                txtRemoveAd.text = getString(R.string.ui_ua_without_ads)
                imgScissor.visibility = View.GONE
                imgHappy.visibility = View.VISIBLE
            }

            binding.anchorBannerAdfit.visibility = View.GONE
            binding.anchorBannerAdmob.visibility = View.GONE
            binding.componentMainEventScan.championsInfo.visibility = View.VISIBLE
        } else {
            binding.componentMainEventScan.boxNativeAd.visibility = View.VISIBLE
        }

        // 메인 멤버십 결제 이력 없이 커피를 결제해 봤으면 광고제거 버튼을 숨김
        if (!membershipManager.isPaidMainMembershipInPast() && membershipManager.highestCoffeeCnt > 0) {
            binding.componentMainEventScan.buttonRemoveAd.visibility = View.GONE
        }

        // 가격 표시
        binding.componentMainMenu.textPrice.text = membershipManager.formattedPrice
        binding.componentMainEventScan.textPrice.text = membershipManager.formattedPrice

        /* ====== 위젯 팁 ====== */
        showWidgetTipIfFirst()

        /* ====== 챔피언스 미팅 불러오기 ====== */
        initChampionsMeeting()

        /* ====== 클릭 핸들러 ====== */
        binding.componentMainEventScan.buttonRemoveAd.setOnClickListener {
            onRemoveAdClick(this, it)
        }
        binding.componentMainEventScan.buttonPromotion.setOnClickListener {
            onFreeTrialClick(this, it)
        }

        /* ====== 리텐션 팝업창 ====== */
        showInitMembershipHooking()
    }

    private fun initContract() {
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why onCreate calls this. overlayLauncher feeds handleOverlayPermissionResult, and
        // contractResultLauncher carries the screen-capture result.
        overlayLauncher = registerForActivityResult(StartActivityForResult()) { overlayPermissionResult ->
            onOverlayPermissionResult(this, overlayPermissionResult)
        }

        contractResultLauncher = registerForActivityResult(StartActivityForResult()) { recordPermissionResult ->
            onRecordPermissionResult(
                this,
                recordPermissionResult
            )
        }
    }

    private fun initChampionsMeeting() {
        // Unpaid users get no champions page at all. Paid users get the JPN or KOR page, chosen by
        // the current DB language.
        if (!membershipManager.isPaid()) return

        val webView = binding.componentMainEventScan.championsWebView
        WebViewManager(this, webView).run {
            if (Lang.dbLang == DbLang.JPN) {
                this.load("https://assistant-site.example/champions-meeting/jpn")
            } else {
                this.load("https://assistant-site.example/champions-meeting/kor")
            }
        }
    }

    private fun showChangeServerDialog() {
        // Runs after the user picks a server. A toast appears only for JPN or KOR; other values
        // skip it, but the UI, the champions page and the DB still refresh for the new language.
        ChangeServerDialogFragment.buildAndShow(supportFragmentManager) { dbLang ->
            when (dbLang) {
                DbLang.JPN -> Toast.makeText(
                    this,
                    getString(R.string.toast_server_changed_japan),
                    Toast.LENGTH_SHORT
                ).show()

                DbLang.KOR -> Toast.makeText(
                    this,
                    getString(R.string.toast_server_changed_korea),
                    Toast.LENGTH_SHORT
                ).show()

                else -> {

                }
            }

            initLanguageUi()
            initChampionsMeeting()

            // Starts a DB update for the newly chosen language. When it ends, completeSetVersion
            // refreshes the version text and title color.
            dbUpdateManager.updateAndSetDb()
        }
    }

    private fun initLanguageUi() {
        // A language other than KOR or JPN leaves the previous flag image and server label in
        // place.
        if (Lang.dbLang == DbLang.KOR) {
            binding.componentMainEventScan.imgServerLegion.setImageResource(R.drawable.image_korea)
            binding.componentMainEventScan.txtServerLegion.text = getString(R.string.ui_korean_server)
        } else if (Lang.dbLang == DbLang.JPN) {
            binding.componentMainEventScan.imgServerLegion.setImageResource(R.drawable.image_japan)
            binding.componentMainEventScan.txtServerLegion.text = getString(R.string.ui_japaneses_server_beta)
        }
    }

    private fun initDisableSplash() {
        // The splash stays 5000 ms while ads are visible and 2000 ms otherwise, then
        // DisableSplashAction runs.
        val backgroundLoadTime: Long = if (AdController.isAdVisible()) 5000 else 2000

        // 스플래시 종료
        DelayTool.runAfterDelay(DisableSplashAction(this), backgroundLoadTime)
    }

    /**
     * Returns false until the is_sale_notice_shown preference has been written as true.
     */
    fun isSaleNoticeShown(): Boolean = preferences.getBoolean(getString(R.string.is_sale_notice_shown), false)

    private fun showMenu() {
        // Acts as a toggle. Closing the menu shows the nav tabs again and returns to the tab
        // recorded in userOnPlayBook. Opening it hides both tabs' content and nav buttons, marks
        // the hamburger button active and animates the menu in.
        if (binding.componentMainMenu.layoutMenu.visibility == View.VISIBLE) {
            binding.componentMainMenu.layoutMenu.visibility = View.GONE
            binding.componentMainNav.btnHamburger.isActivated = false

            binding.componentMainNav.btnEventScan.visibility = View.VISIBLE
            binding.componentMainNav.btnPlayBook.visibility = View.VISIBLE
            if (userOnPlayBook) showPlayBook()
            else showEventScan()
        } else {
            binding.componentMainEventScan.layoutMain.visibility = View.GONE
            binding.componentMainEventScan.layoutPowerButton.visibility = View.GONE

            binding.componentMainNav.btnPlayBook.visibility = View.GONE
            binding.componentMainNav.btnEventScan.visibility = View.GONE

            binding.componentMainPlaybook.layoutPlayBook.visibility = View.GONE

            binding.componentMainMenu.layoutMenu.visibility = View.VISIBLE
            binding.componentMainNav.btnHamburger.isActivated = true

            binding.componentMainMenu.layoutMenu.startAnimation(showMenuAnimation)
        }
    }

    fun triggerWidgetAction() {
        Logger.debug("intent.action ${this.intent.action}", "UmaAssistantWidget")
        Logger.debug("intent.extras ${this.intent.extras}", "UmaAssistantWidget")

        // Acts only when the activity was started with the widget click action. The guard below
        // then ignores repeats within this instance.
        if (this.intent.action == "com.tordabex.uma.ACTION_WIDGET_CLICK") {
            Logger.debug("isTryWidgetClick $isTryWidgetClick", "UmaAssistantWidget")

            if (isTryWidgetClick) return
            isTryWidgetClick = true

            // A missing widget id defaults to -1. Such an intent does nothing, but it still sets
            // isTryWidgetClick, so later calls in this instance return early too.
            val appWidgetId = this.intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                -1
            )
            if (appWidgetId != -1) {
                if (membershipManager.isPaid()) {
                    AmplitudeTool.track("위젯 클릭 - 유료")
                    // For paid users, the power button is clicked in code. The click passes
                    // through the OnThrottleClickListener from initButtons and then follows the
                    // same path as a real tap.
                    binding.componentMainEventScan.btnPower.performClick()
                } else {
                    AmplitudeTool.track("위젯 클릭 - 무료")
                    Toast.makeText(
                        this,
                        getString(R.string.toast_widget_only_premium),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    private fun initPlaybook() {
        val webView = binding.componentMainPlaybook.webViewPlayBook

        // Playbook WebView Buttons
        val btnBack = binding.componentMainPlaybook.buttonWebViewExternalBack
        val btnForward = binding.componentMainPlaybook.buttonWebViewExternalForward
        val btnHome = binding.componentMainPlaybook.buttonWebViewExternalHome

        // The playbook's WebViewManager receives the back, forward and home buttons. showPlayBook
        // later uses it for the lazy load check.
        webViewManager = WebViewManager(
            this,
            webView,
            btnBack,
            btnForward,
            btnHome,
            null
        )

        webViewManager.setOnLoadFinish {
            binding.componentMainPlaybook.layoutPlayBook.startAnimation(fadeInRealAnimation)
        }
    }

    private fun showWidgetTip() {
        WidgetTipDialogFragment.buildAndShow(supportFragmentManager)
    }

    /**
     * 위젯 팁을 이미 보여줬으면 true, 아니면 false
     */
    fun isFirstWidgetTipShown(): Boolean = preferences.getBoolean(
        getString(R.string.is_first_widget_tip_shown),
        false
    )

    private fun initSetting() {
        // Defaults to checked when nothing is stored. The listener is attached after the initial
        // assignment, so restoring the value does not write it back.
        binding.componentMainEventScan.checkBoxInitGameOpen.isChecked =
            preferences.getBoolean(getString(R.string.preference_is_open_game_init), true)
        binding.componentMainEventScan.checkBoxInitGameOpen.setOnCheckedChangeListener { _, isChecked ->
            val editor: SharedPreferences.Editor = preferences.edit()
            editor.putBoolean(getString(R.string.preference_is_open_game_init), isChecked)
            editor.commit()
        }
    }

    /**
     * Builds every ad manager and then lets AdController choose which network fills each slot.
     * Clicking an AdMob banner or anchor sets its time limit in AdController, hides that ad and
     * shows the AdFit ad in the same slot.
     */
    private fun initAd() {
        val btnAdmobBanner = binding.componentMainEventScan.boxBannerAdmob
        adManagerBanner = AdManagerBanner.init(
            this,
            "ADMOB_BANNER_AD_UNIT_ID",
            btnAdmobBanner
        ) {
            AmplitudeTool.track("광고 클릭 : 메인 화면 : AdMob Banner")
            AdController.MainActivityBannerAdmob.setTimeLimit(this)
            adManagerBanner.hide()
            adManagerAdfitNative.show()
        }

        val btnAdmobAnchor = binding.anchorBannerAdmob
        adManagerBannerAnchor = AdManagerBannerAnchor.init(
            this,
            "ADMOB_ANCHOR_AD_UNIT_ID",
            btnAdmobAnchor
        ) {
            AmplitudeTool.track("광고 클릭 : 메인 화면 : AdMob Anchor")
            AdController.MainActivityAnchorAdmob.setTimeLimit(this)
            adManagerBannerAnchor.hide()
            adManagerAdfitBannerAnchor.show()
        }

        val btnAdfitNative = binding.componentMainEventScan.boxNativeAdfit
        adManagerAdfitNative = AdManagerAdfitNative.init(
            this,
            "ADFIT_NATIVE_AD_UNIT_ID",
            btnAdfitNative,
            MainAdNativeTrackAction
        )

        val btnAdfitBanner = binding.anchorBannerAdfit
        adManagerAdfitBannerAnchor = AdManagerAdfitBannerAnchor.init(
            this,
            "ADFIT_BANNER_AD_UNIT_ID",
            btnAdfitBanner,
            MainAdAnchorTrackAction
        )

        // All four slot ads start hidden, so that only the one chosen by AdController becomes
        // visible.
        adManagerBanner.hide()
        adManagerAdfitNative.hide()
        adManagerBannerAnchor.hide()
        adManagerAdfitBannerAnchor.hide()

        // The first lambda shows the AdMob ad and the second the AdFit ad. Which one runs is
        // decided inside AdController, once for the main banner slot and once for the anchor slot.
        AdController.runOneAdOfMainActivityBanner(
            this,
            {
                adManagerBanner.show()
            },
            {
                adManagerAdfitNative.show()
            }
        )

        AdController.runOneAdOfAnchorBanner(
            this,
            {
                adManagerBannerAnchor.show()
            },
            {
                adManagerAdfitBannerAnchor.show()
            }
        )

        // The interstitial and the AdFit full native ad are not shown here. showCustomFullAdView
        // uses them when a capture run starts with ads visible.
        adManagerInterstitial = AdManagerInterstitial.init(
            this,
            "ADMOB_INTERSTITIAL_AD_UNIT_ID"
        ) {
            AmplitudeTool.track("광고 클릭 : 플로팅 실행 : AdMob 전면")
            AdController.LaunchFloatingInterstitialAdmob.setTimeLimit(this)
        }

        val adfitLayoutNativeFull = binding.layoutFullAdfit
        adfitManagerNativeFull =
            AdManagerAdfitNativeFull.init(
                this,
                "ADFIT_NATIVE_FULL_AD_UNIT_ID",
                adfitLayoutNativeFull,
                AdFitNativeFullTrackAction
            )
    }

    private fun initButtons() {
        // Power Button
        binding.componentMainEventScan.btnPower.setOnClickListener(
            OnThrottleClickListener(
                View.OnClickListener {
                    onPowerButtonClick(this, it)
                },
                2000
            )
        )
        binding.componentMainEventScan.boxDb.componentBoxDbCheck.setOnClickListener {
            onDbUpdateButtonClick(this, it)
        }
        binding.componentMainMenu.textLocalId.setOnClickListener {
            onCopyLocalIdClick(this, it)
        }
        binding.componentMainMenu.boxDiscordID.setOnClickListener {
            onDiscordClick(this, it)
        }
        binding.componentMainMenu.btnAdRemove.setOnClickListener {
            onRemoveAdMenuClick(this, it)
        }
        binding.componentMainMenu.buttonDestroySetting.setOnClickListener {
            onResetAppClick(this, it)
        }
        binding.componentMainEventScan.buttonOpenGame.setOnClickListener {
            onStartGameClick(this, it)
        }
        binding.componentMainEventScan.layoutCheckBoxInitGameOpen.setOnClickListener {
            onInitGameCheckBoxClick(this, it)
        }

        // navigation button
        binding.componentMainNav.btnPlayBook.setOnClickListener {
            onPlayBookTabClick(this, it)
        }
        binding.componentMainNav.btnEventScan.setOnClickListener {
            onEventScanTabClick(this, it)
        }
        binding.componentMainNav.btnHamburger.setOnClickListener {
            onMenuClick(this, it)
        }

        binding.componentMainEventScan.buttonIsSatisfied.setOnClickListener {
            onSatisfiedClick(this, it)
        }
        binding.componentMainEventScan.buttonIsNotSatisfied.setOnClickListener {
            onNotSatisfiedClick(this, it)
        }

        binding.componentMainEventScan.buttonChangeServer.setOnClickListener {
            onChangeServerClick(this, it)
        }

        binding.componentMainEventScan.buttonWidgetTip.setOnClickListener {
            onWidgetTipClick(this, it)
        }
    }

    /**
     * Back first closes an open menu through the showMenu toggle. It only falls through to the
     * default behaviour when the menu is hidden.
     */
    override fun onBackPressed() {
        // 메뉴가 열려 있으면 메뉴를 닫음
        if (binding.componentMainMenu.layoutMenu.visibility == View.VISIBLE) {
            showMenu()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first because initLanguageUi, the playbook tab and the game launcher all read
        // Lang.dbLang.
        Lang.initLang(this)

        // ORC 해석 파일 설치
        copyTesseractAssetToData()

        // saved data
        preferences = getSharedPreferences(
            getString(R.string.preference_file_key),
            MODE_PRIVATE
        )

        // animation setting
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        fadeInRealAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_real)
        showMenuAnimation = AnimationUtils.loadAnimation(this, R.anim.show_menu)


        // The binding is inflated before DbUpdateManager is created, because its callbacks write
        // into binding views.
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // set in-app version(appVersion) at 메뉴 - 버전
        binding.componentMainMenu.textVersion.text = "v2.5.12"

        // Check Update of the Event Database
        dbUpdateManager = DbUpdateManager(
            this,
            { isUpToDate: Boolean -> completeSetVersion(isUpToDate) },
            ActionRunListener,
            { errorBody: String? ->
                val title = getString(R.string.dialog_request_fail)
                SingleDialogFragment.buildAndShow(
                    supportFragmentManager, title,
                    getString(R.string.dialog_request_fail_content) + "\n\n" + errorBody
                )
                completeSetVersion(false)
            },
            { errorMessage: String? ->
                val title = getString(R.string.dialog_download_fail)
                SingleDialogFragment.buildAndShow(
                    supportFragmentManager, title,
                    getString(R.string.dialog_download_fail_content) + "\n\n" + errorMessage
                )
                completeSetVersion(false)
            }
        )

        dbUpdateManager.updateAndSetDb()

        /* ====== 유료 회원 인증 ====== */
        membershipManager = MembershipManager(this,
            {
                Logger.info("before refresh view membershipManager.isPaid ${membershipManager.isPaid()}")
                if (membershipManager.isPaid()) {
                    AdController.declareRemoveAd()
                }
                else {
                    AdController.declareNoCoffee()
                }
                DelayTool.runAfterDelay(RefreshAfterCreateAction(this), 500)
            },
            { resultCode: Int, message: String ->
                Logger.error("resultCode $resultCode message $message", "UmaAssistant onConnectFailed")
                binding.componentMainMenu.btnAdRemove.visibility = View.GONE
                binding.componentMainEventScan.buttonRemoveAd.visibility = View.GONE
            },
            { resultCode: Int, message: String ->
                Logger.error("resultCode $resultCode message $message", "UmaAssistant onFailed")
                if (resultCode != BillingResponseCode.USER_CANCELED) {
                    Toast.makeText(
                        this,
                        "$resultCode: $message",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                refreshView()
            }
        )

        // Connects only after all three callbacks are in place.
        membershipManager.connect()

        // Must be set before runFloatingService, which builds the capture intent from it.
        mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        initLanguageUi()

        initDisableSplash()

        initPlaybook()

        initAd()

        initContract()

        initButtons()

        // Calls readySetVersion first, which disables the power button and DB box until a
        // completeSetVersion call.
        initUser()

        initSetting()

        // The question layout is made visible only when the review controller calls back after its
        // own initialization.
        InAppReviewController.initIarController(this
        ) {
            // 초기화되면 만족도 질문 layout을 보여줌
            binding.componentMainEventScan.layoutIsSatisfied.visibility = View.VISIBLE
        }

        showImportantNotice()

        // The screen always opens on the event-scan tab.
        showEventScan()
    }

    private fun showImportantNotice() {
        // Passes true with the request. ImportantNoticeCallback handles whatever comes back.
        UmaAssistantApiService.requestGetNotices(ImportantNoticeCallback(this), true)
    }

    override fun onRestart() {
        super.onRestart()
        Logger.debug("onRestart")
        // Each return to the activity records the current coffee and membership counters, then
        // asks billing to check payment again.
        AmplitudeTool.track("MainActivity 복귀", mapOf(
            "coffeeCnt" to membershipManager.coffeeCnt.toString(),
            "highestCoffeeCnt" to membershipManager.highestCoffeeCnt.toString(),
            "isPaid" to membershipManager.isPaid().toString(),
            "isPaidMainMembership" to membershipManager.isPaidMainMembershipInPast().toString(),
        ))

        membershipManager.checkPaid()
    }

    fun hideIarQuestionLayout() =
        binding.run {
            // Swaps the question for a thank-you text and hides both answer buttons and the spacer
            // at once. HideIarQuestionLayoutAction runs 1000 ms later.
            componentMainEventScan.apply {
                isSatisfiedText.text = getString(R.string.ui_thx_feedback)
                buttonIsSatisfied.visibility = View.GONE
                buttonIsNotSatisfied.visibility = View.GONE
                iarSpace.visibility = View.GONE
            }

            DelayTool.runAfterDelay(HideIarQuestionLayoutAction(this@MainActivity), 1000)
        }

    fun runFloatingService() {
        // Opens the system screen-capture consent. The answer comes back through
        // contractResultLauncher to handleRecordPermissionResult, so initContract must already
        // have run.
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        contractResultLauncher.launch(captureIntent)
    }

    private fun startUmamusumeGame() {
        // The package to launch is chosen by Lang.dbLang: one package for JPN, the other for every
        // other language.
        val packageName =
            if (Lang.dbLang == DbLang.JPN) "jp.co.cygames.umamusume" else "com.kakaogames.umamusume"

        val game =
            packageManager.getLaunchIntentForPackage(packageName)

        // A null launch intent and a failed start both lead to the same not-installed toast.
        if (game == null) {
            Toast.makeText(this, getString(R.string.toast_uma_not_insalled), Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // 호출하다 실패할 수도 있음
            startActivity(game)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.toast_uma_not_insalled), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps a counter in preferences, default 2, raised by one per activity instance. For example,
     * raw values go 2 to 3, then 3 to 4. At 4, which is above 3, an unpaid user has it reset to 0,
     * and a membership popup follows after 1000 ms if a free trial is available. From 0 it takes
     * five instances to pass 3 again. A paid user never takes the reset branch, so the counter
     * keeps growing.
     */
    private fun showInitMembershipHooking() {
        if (isTryHookingMembership) return
        isTryHookingMembership = true

        // Reopens the same preference file that onCreate assigned to this field.
        preferences = getSharedPreferences(
            getString(R.string.preference_file_key),
            MODE_PRIVATE
        )

        val hookingStackRaw = preferences.getInt(getString(R.string.hooking_stack), 2)
        val hookingStack = hookingStackRaw + 1

        if (hookingStackRaw > 3 && !membershipManager.isPaid()) {
            DelayTool.runAfterDelay({
                if (membershipManager.isFreeTrialAvailable()) {
                    AmplitudeTool.track("구독 후킹팝업 - main")
                    showMembershipInfo()
                }
            }, 1000)

            val editor = preferences.edit()
            editor.putInt(getString(R.string.hooking_stack), 0)
            editor.commit()
        } else {
            val editor = preferences.edit()
            editor.putInt(getString(R.string.hooking_stack), hookingStack)
            editor.commit()
        }
    }

    /**
     * Disables the power button and DB box. completeSetVersion enables both again once a DB update
     * finishes or fails.
     */
    private fun readySetVersion() {
        binding.componentMainEventScan.btnPower.isEnabled = false
        binding.componentMainEventScan.boxDb.componentBoxDbCheck.isEnabled = false
    }

    /**
     * Maps an unsuccessful response to a dialog. 403 sets the button to finish and remove the
     * task, and 401 sets it to open the store listing. Other codes only show the message with no
     * button action; for example, a 500 with body x gives the error text, a blank line, then "500
     * : x".
     */
    fun showCommonErrorResponseDialog(response: Response<*>) {
        var onClickAction: (() -> Unit)? = null
        var msg: String

        // errorBody().string() consumes the body, so it is read once here and reused in both
        // message forms.
        val errorBody = response.errorBody()?.string()
        val code = response.code()

        when (code) {
            403 -> {
                onClickAction = { finishAndRemoveTask() }
                msg = getString(R.string.dialog_not_working)
            }

            401 -> {
                onClickAction = { goPlayStore() }
                msg = getString(R.string.dialog_needs_update)
            }

            else -> msg = if (errorBody != null) {
                getString(R.string.dialog_txrx_error) + "\n\n" + code + " : " + errorBody
            } else {
                getString(R.string.dialog_txrx_error) + "\n\n" + code
            }
        }

        val title = getString(R.string.dialog_error)

        SingleDialogFragment.buildAndShow(
            supportFragmentManager,
            title,
            msg,
            onClickAction
        )
    }

    fun showRequestFailDialog(t: Throwable) {
        // Used for network-level failures, where there is no response and so no status code to
        // show. The error is logged and tracked before the generic dialog appears.
        Logger.error(t.message ?: t.toString())
        AmplitudeTool.track("에러 MainActivity HTTP Request", mapOf("error" to "$t"))
        val title = getString(R.string.dialog_error)
        val msg = getString(R.string.dialog_txrx_error)

        SingleDialogFragment.buildAndShow(
            supportFragmentManager,
            title,
            msg
        )
    }

    private fun setLocalId(receivedLocalId: String?) {
        // A non-null id from the server is stored through setReceivedLocalId, and its return value
        // is used. Otherwise the id already stored on the device is read back.
        val localId = if (receivedLocalId != null) {
            AndroidDeviceInfo.setReceivedLocalId(this@MainActivity, receivedLocalId)
        } else {
            AndroidDeviceInfo.getLocalId(this@MainActivity)
        }

        // The same id is shown in the menu, set as the analytics user and set as the crash-report
        // user.
        binding.componentMainMenu.textLocalId.text = localId

        AmplitudeTool.setLocalId(localId)

        FirebaseCrashlytics.getInstance().setUserId(localId)
    }

    private fun showMembershipInfo() {
        // Paid users get a confirm dialog leading to the store's subscription page; cancelling
        // does nothing. Others get the coffee sheet, and any sheet already open is dismissed
        // first.
        if (membershipManager.isPaid()) {
            // 구독 상태일 때
            ConfirmDialogFragment.buildAndShow(
                supportFragmentManager,
                getString(R.string.dialog_sub_remove_ads),
                getString(R.string.dialog_sub_remove_ads_content),
                { goPlayStoreSubscription() },
                {}
            )
        } else {
            // 비구독 상태일 때
            coffeeBottomSheetDialogFragment?.dismiss()
            coffeeBottomSheetDialogFragment = CoffeeBottomSheet.show(
                supportFragmentManager,
                membershipManager
            )
        }
    }

    // 전면 광고 layout을 닫고 콜백 실행
    fun closeAction(onFullClosed: () -> Unit) {
        // Hides the full-ad layout only when it is not already gone, clearing its fade animation
        // first. The callback runs in every case.
        if (binding.layoutFullAd.visibility != View.GONE) {
            binding.layoutFullAd.clearAnimation()
            binding.layoutFullAd.visibility = View.GONE
        }
        onFullClosed()
    }

    /**
     * Starts by hiding all three full-ad layouts. Returns false without ever calling onFullClosed
     * when ads are not visible, so a caller has to continue the flow itself in that case.
     * Otherwise it returns true.
     */
    private fun showCustomFullAdView(onFullClosed: () -> Unit): Boolean {

        binding.layoutFullAd.visibility = View.GONE
        binding.layoutFullAdfit.visibility = View.GONE
        binding.layoutInterstitialBackground.visibility = View.GONE

        if (!AdController.isAdVisible()) return false

        binding.layoutFullAd.visibility = View.VISIBLE

        // AdController picks one path. The AdMob path shows the interstitial over a background
        // layer, and the AdFit path fades the layout in and shows the full native ad. Each path
        // receives refresh and close actions that carry onFullClosed.
        AdController.runOneAdOfLaunchFloating(
            this,
            {
                // 전면
                binding.layoutInterstitialBackground.visibility = View.VISIBLE

                adManagerInterstitial.show(
                    FullAdInterstitialRefreshAction(this, onFullClosed),
                    CloseFullAdInterstitialAction(this, onFullClosed)
                )
            },
            {
                // 전면
                binding.layoutFullAd.startAnimation(fadeInAnimation)

                adfitManagerNativeFull.show(
                    FullAdNativeRefreshAction(this, onFullClosed),
                    CloseFullAdNativeAction(this, onFullClosed)
                )
            }
        )

        return true
    }
}
