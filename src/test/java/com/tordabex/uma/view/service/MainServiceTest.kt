/*
 * Runs MainService under Robolectric the way the app starts it, with a capture-consent result, and
 * checks what the user sees and does. Each test sets what the screen capture returns through
 * PhoneScreen, using synthetic game screens from ExtractFromBitmapCallableTest. It then starts the
 * service and drives its overlays: a tap on the floating button fills the full overlay from a
 * scan, an empty screen brings up OCR tips, and a long press dragged onto the quit area stops the
 * service. Results arrive later, so tests poll with waitFor before asserting.
 */
package com.tordabex.uma.view.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.R
import com.tordabex.uma.receiver.NotificationReceiver
import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapCallableTest
import com.tordabex.uma.stub.PhoneScreen
import com.tordabex.uma.stubserver.StubServer
import com.tordabex.uma.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h880dp-xxhdpi")
class MainServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // ExtractFromBitmapCallableTest's synthetic game screen (1080 x 2640, the display here) and its OCR/db setup
    private val screens = ExtractFromBitmapCallableTest()

    @Before
    fun setUp() {
        // The other test class is only used as an instance here, so JUnit runs none of its setup
        // itself; this call prepares the OCR and db state that screenshot() and the service's scan
        // need.
        screens.setUp()
    }

    /** What MainActivity.runService starts: the service with the capture consent's result. */
    private fun start(): MainService {
        val result = ActivityResult(Activity.RESULT_OK, PhoneScreen.consentResultData())
        val intent = MainService.newService(context).putExtra("mediaProjectionResult", result)
        // create() then startCommand with flags 0 and startId 1 runs onCreate and onStartCommand,
        // so the floating view is already attached when the service is returned.
        return Robolectric.buildService(MainService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * PhoneScreen.show takes a file, so the bitmap goes through a PNG in the cache dir,
     * overwritten on each call; null clears the screen instead.
     */
    private fun showOnScreen(bitmap: Bitmap?) {
        if (bitmap == null) return PhoneScreen.show(null)
        // getPixels and setRGB both use offset 0 and a scan width equal to the bitmap width, so
        // the ARGB ints copy row by row unchanged: a 1080 x 2640 screen is 2,851,200 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        image.setRGB(0, 0, bitmap.width, bitmap.height, pixels, 0, bitmap.width)
        val file = File(context.cacheDir, "screen.png")
        ImageIO.write(image, "png", file)
        PhoneScreen.show(file)
    }

    /**
     * Depth-first in child order; any TextView subclass, buttons included, adds its text, and
     * every other leaf adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun tapFloating(service: MainService) {
        // performClick skips the touch listener, so this counts as a plain tap, which starts a
        // scan.
        service.overlayViewManager.floatingView.binding.layoutBasicFloatingMainButton.performClick()
    }

    /**
     * The scan's outcome is added here, so tests take its first child as the sign that the scan is
     * done.
     */
    private fun fullContents(service: MainService) = service.overlayViewManager.fullView.binding.layoutFullOverlayContents

    @Test
    fun start_runsInForegroundWithFloatingButton_notificationTapReachesReceiver() {
        val service = start()
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(service.overlayViewManager.floatingView.rootView.parent != null)

        // The notification's content intent is a PendingIntent; its shadow gives back the wrapped
        // broadcast, which is delivered by calling the receiver directly.
        val broadcast = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationReceiver::class.java.name, broadcast.component!!.className)
        NotificationReceiver().onReceive(context, broadcast)
        assertEquals(context.packageName, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.`package`)
    }

    @Test
    fun tap_scansTheCapturedScreen_overlayShowsTheEventAndItsChoices() {
        showOnScreen(screens.screenshot("여름 합숙 시작!", "기초 체력을 기르자"))
        val service = start()
        tapFloating(service)
        waitFor(60) { fullContents(service).childCount > 0 }

        val shown = texts(fullContents(service))
        assertTrue(shown.toString(), "여름 합숙 시작!" in shown)
        assertTrue(shown.toString(), "기초 체력을 기르자" in shown)
    }

    @Test
    fun screenWithNoEvent_showsTheSearchViewWithItsError_reportReachesTheServer() {
        val server = StubServer.start()
        showOnScreen(screens.screenshot(null, null))
        val service = start()
        tapFloating(service)
        waitFor(60) { fullContents(service).childCount > 0 }

        val contents = fullContents(service)
        assertTrue(contents.findViewById<TextView>(R.id.textErrorMsg).text.startsWith(context.getString(R.string.ui_error_txt)))
        assertEquals(View.VISIBLE, contents.findViewById<View>(R.id.layoutSearchEventArea).visibility)

        contents.findViewById<View>(R.id.buttonToReportScreenshot).performClick()
        contents.findViewById<View>(R.id.buttonConfirmReport).performClick()
        // The report is sent only after both clicks, report then confirm, so the server is polled
        // until one arrives.
        waitFor(20) { server.reports().isNotEmpty() }
        assertEquals("KOR", server.reports()[0].get("lang").asString)
    }

    @Test
    fun noFrame_theOcrTipsShowAfter15s_aBackgroundTapCloses() {
        PhoneScreen.show(null)
        val service = start()
        val full = service.overlayViewManager.fullView
        val tappedAt = System.currentTimeMillis()
        tapFloating(service)
        waitFor(10) { full.binding.layoutOcrTips.visibility == View.VISIBLE }
        assertTrue(System.currentTimeMillis() - tappedAt >= 1500)

        full.rootView.performClick()
        assertTrue(full.rootView.parent == null)
    }

    @Test
    fun longPressAndDragToTheQuitArea_stopsTheService() {
        val service = start()
        val floating = service.overlayViewManager.floatingView
        val button = floating.binding.layoutBasicFloatingMainButton
        // Feeds a MotionEvent stamped now, with meta state 0, straight to the floating view's
        // listener, bypassing view dispatch.
        fun touch(action: Int, x: Float, y: Float) =
            floating.touchListener.onTouch(button, MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))

        // a long press lifted where it began is no tap: no scan starts
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        waitFor(5) { floating.quitView.rootView.parent != null }
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        assertTrue(button.isEnabled)
        waitFor(5) { floating.quitView.rootView.parent == null }

        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        waitFor(5) { floating.quitView.rootView.parent != null }
        // Idling the main looper lays out the quit view, so its screen location and width are real
        // before the drag.
        shadowOf(Looper.getMainLooper()).idle()
        val area = IntArray(2).also { floating.quitView.binding.areaOverlayQuit.getLocationOnScreen(it) }
        val size = floating.quitView.binding.areaOverlayQuit.width / 2
        // The drag ends half the area's width right of and below its top-left corner: at (400,
        // 2300) with width 200 it goes to (500, 2400).
        touch(MotionEvent.ACTION_MOVE, area[0] + size.toFloat(), area[1] + size.toFloat())
        touch(MotionEvent.ACTION_UP, area[0] + size.toFloat(), area[1] + size.toFloat())

        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
