/*
 * Checks StyleSettingManager, which writes the floating buttons' size level, opacity, text scale
 * and web view button settings to the app's prefs file as its controls change. Its static getters
 * read those settings back as pixels or fractions. The tests check stored bounds, the KOR-only web
 * view button, reset defaults and the settings dialog. They also check that settings made through
 * MainService's overlay are still applied after the service is recreated, because they are kept in
 * prefs.
 */
package com.tordabex.uma.view.component.stylesetting

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.SeekBar
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.R
import com.tordabex.uma.settle
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.view.component.overlay.FloatingView
import com.tordabex.uma.view.dialog.StyleSettingDialogFragment
import androidx.fragment.app.FragmentActivity
import com.tordabex.uma.view.service.MainService
import com.tordabex.uma.view.tool.WindowTool
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StyleSettingManagerTest {
    // the overlay's views take the app theme (AppCompat buttons)
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_UmaAssistant)
    /**
     * This is the same prefs file the manager writes, read directly to check the raw stored
     * values.
     */
    private val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
    private fun dp(dp: Int) = WindowTool.dpToPx(dp, context.resources)

    @Test
    fun seekBarsAndIds_stayInBounds() {
        Lang.setDbLang(context, DbLang.KOR)
        val manager = StyleSettingManager(context) {}
        // Both extremes of the seek bars are set, and a seek bar id is passed where a size radio
        // id is expected.
        manager.seekBarSize.progress = 0
        manager.seekBarOpacity.progress = manager.seekBarOpacity.max
        manager.setWebViewButtonSizeId(R.id.seekBarSize)

        // the lowest seek bar step is level 1 (7 dp), the highest opacity 100 %
        assertEquals(1, prefs.getInt(context.getString(R.string.preference_basic_button_size_level), 0))
        assertEquals(dp(7), StyleSettingManager.getBasicButtonSize(context))
        assertEquals(1f, StyleSettingManager.getAlpha(context))
        // an id that is no size button is stored as Small
        assertEquals(R.id.radioWebViewButtonSizeSmall, prefs.getInt(context.getString(R.string.preference_web_view_button_size_id), 0))
        assertTrue(manager.radioWebViewButtonSizeSmall.isChecked)

        // the web view button is offered for KOR only, whatever is stored
        Lang.setDbLang(context, DbLang.JPN)
        val jpn = StyleSettingManager(context) {}
        assertFalse(jpn.checkBoxWebView.isEnabled)
        assertFalse(StyleSettingManager.getWebViewButtonVisibility(context))
        assertEquals(View.GONE, jpn.layoutBasicFloatingWebViewButton.visibility)
    }

    @Test
    fun settingsDialog_shows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = StyleSettingDialogFragment.buildAndShow(activity.supportFragmentManager, context)
        settle()
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun reset_restoresDefaults() {
        Lang.setDbLang(context, DbLang.KOR)
        val manager = StyleSettingManager(context) {}
        // Non-default values everywhere. The asserts here match size level = progress + 1 at 7 dp
        // per level (0 gives 7 dp, 11 gives 84 dp) and alpha = (progress + 1) / 100 (29 gives 0.3,
        // 49 gives 0.5).
        manager.seekBarSize.progress = 15
        manager.seekBarOpacity.progress = 29
        manager.seekBarTextSizeScale.progress = 0
        manager.radioWebViewButtonSizeLarge.performClick()
        manager.checkBoxWebView.performClick()
        assertEquals(0.3f, StyleSettingManager.getAlpha(context))

        manager.buttonReset.performClick()

        // The default size is 56 dp, which is level 8 in steps of 7 dp.
        assertEquals(dp(56), StyleSettingManager.getBasicButtonSize(context))
        assertEquals(dp(56), manager.layoutBasicFloatingMainButton.layoutParams.width)
        assertEquals(1f, StyleSettingManager.getAlpha(context))
        assertEquals(6, StyleSettingManager.getTextSizeScale(context))
        assertTrue(StyleSettingManager.getWebViewButtonVisibility(context))
        // The web view button is derived from the main one: 56 dp × 0.35, truncated, plus 7 dp.
        assertEquals((dp(56) * 0.35).toInt() + dp(7), StyleSettingManager.getWebViewButtonSize(context))
        assertTrue(manager.radioWebViewButtonSizeSmall.isChecked)
    }

    @Test
    fun overlaySetting_changesTheFloatingButton_keptAfterServiceRestart() {
        Lang.setDbLang(context, DbLang.KOR)
        // what MainActivity copies before it starts the service: the OCR data
        val dir = File(context.filesDir, "tesseract/tessdata").apply { mkdirs() }
        for (name in listOf("kor", "eng")) context.assets.open("tessdata/$name.traineddata").use { it.copyTo(File(dir, "$name.traineddata").outputStream()) }
        // create() runs only onCreate, which builds the overlay manager that is read next.
        val controller = Robolectric.buildService(MainService::class.java).create()
        val overlay = controller.get().overlayViewManager
        // The setting button opens the settings inside the full overlay.
        overlay.floatingView.binding.buttonSetting.performClick()
        settle() // the overlay's window lays the settings out: the preview rows bind their icons
        val contents = overlay.fullView.binding.layoutFullOverlayContents
        // Progress 11 gives 84 dp and progress 49 gives 0.5 alpha. The checkbox click turns off
        // the web view button, which reset shows is on by default.
        contents.findViewById<SeekBar>(R.id.seekBarSize).progress = 11
        contents.findViewById<SeekBar>(R.id.seekBarOpacity).progress = 49
        contents.findViewById<View>(R.id.checkBoxWebView).performClick()
        contents.findViewById<View>(R.id.buttonDialogFloatingSettingConfirm).performClick()

        // Confirming empties the full overlay's contents.
        assertEquals(0, contents.childCount)
        assertStyled(overlay.floatingView)
        // The new service reads the same prefs, so the floating view is styled the same way again.
        controller.destroy()
        assertStyled(Robolectric.buildService(MainService::class.java).create().get().overlayViewManager.floatingView)
    }

    private fun assertStyled(floating: FloatingView) {
        assertEquals(dp(84), floating.binding.layoutBasicFloatingMainButton.layoutParams.width)
        assertEquals(0.5f, floating.binding.layoutBasicFloating.alpha)
        assertEquals(View.GONE, floating.binding.layoutBasicFloatingWebViewButton.visibility)
    }
}
