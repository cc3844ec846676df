/*
 * Checks that a drawn game screenshot is turned into an event found in the sample db, or into the
 * matching exception. setUp loads OpenCV, copies the kor and eng OCR data into filesDir, picks the
 * Korean db, opens the sample event db and initialises OcrTool, all before any callable runs.
 * screenshot() draws one device spec's layout with AWT and copies the pixels into an Android
 * Bitmap, so each test decides whether a title box and a choice box exist. The tests cover a full
 * match, the title-area fallback inside Screenshot.extractTitle, a missing title box and text the
 * db does not hold.
 */
package com.tordabex.uma.screenshot.runnable

import android.content.Context
import android.graphics.Bitmap
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.SampleEventDb
import com.tordabex.uma.exception.event.AreaExtractFailed
import com.tordabex.uma.exception.event.EventNotFound
import com.tordabex.uma.screenshot.DeviceScreenshotSpec
import com.tordabex.uma.screenshot.OcrTool
import com.tordabex.uma.screenshot.Screenshot
import com.tordabex.uma.screenshot.TitleColorRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.File

@RunWith(AppTestRunner::class)
class ExtractFromBitmapCallableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    // One folded-phone layout: black status bar above initY, the game below it
    private val spec = DeviceScreenshotSpec.findProperties("SM-F711N", 1080).first()

    @Before
    fun setUp() {
        // initDebug loads OpenCV's native library, which the image steps of the callable and of
        // Screenshot need before they run.
        OpenCVLoader.initDebug()
        // what MainActivity does at start: assets/tessdata to filesDir/tesseract/tessdata
        val dir = File(context.filesDir, "tesseract/tessdata").apply { mkdirs() }
        for (name in listOf("kor", "eng")) {
            // Each training file is copied before OcrTool.init runs at the end of setUp.
            context.assets.open("tessdata/$name.traineddata").use { it.copyTo(File(dir, "$name.traineddata").outputStream()) }
        }
        // The db language is set before the sample db opens and before OCR starts, and the Korean
        // strings in the tests are looked up in that db.
        Lang.setDbLang(context, DbLang.KOR)
        SampleEventDb.open(context)
        OcrTool.init(context)
    }

    /** A game screen with a pink title box and the first choice box, at the spec's positions. */
    fun screenshot(title: String?, choice: String?): Bitmap {
        val w = spec.screenWidth
        val h = spec.screenHeight
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        // The first face of the CJK font collection is used at size 34 so that Hangul glyphs
        // render, and that font file must exist on the machine that runs the tests.
        g.font = Font.createFonts(File("/usr/share/fonts/opentype/noto/NotoSansCJK-Regular.ttc"))[0].deriveFont(34f)
        g.color = Color.BLACK
        // The whole image starts black, and only the rows from initY for ingameHeight are painted
        // as the light game area, which leaves the status bar above it black.
        g.fillRect(0, 0, w, h)
        g.color = Color(0xF2F0EA)
        g.fillRect(0, spec.initY, w, spec.ingameHeight)
        if (title != null) {
            g.color = Color(240, 118, 159) // HSV 170, 130, 240: inside TitleColorRange.PINK
            g.fillRect(spec.titleX, spec.titleY, spec.titleWidth, spec.titleHeight)
            g.color = Color(0x333333)
            // drawString takes the baseline, so the offset of 24 and 51 puts the text inside the
            // pink box rather than above its top edge.
            g.drawString(title, spec.titleX + 24, spec.titleY + 51)
        }
        if (choice != null) {
            g.color = Color.WHITE
            g.fillRect(spec.mainItemX, spec.mainItemY, spec.mainItemWidth, spec.mainItemHeight)
            g.color = Color(0x333333)
            g.drawString(choice, spec.mainItemX + 40, spec.mainItemY + 66)
        }
        g.dispose()
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // getRGB returns packed ARGB ints, the same packing that setPixels expects for ARGB_8888,
        // so the pixels copy over one for one.
        bitmap.setPixels(img.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h)
        return bitmap
    }

    @Test
    fun call_readsTitleAndChoice_returnsTheEvent() {
        // The threshold of 10.0 is passed in and later read back unchanged from the result, and
        // the !! fails the test if call() returns null.
        val result = ExtractFromBitmapCallable(screenshot("여름 합숙 시작!", "기초 체력을 기르자"), 10.0).call()!!
        assertEquals(2, result.eventInfo.first().eventTitle.eventTitleId)
        // the range whose colour was found, not the PINK that stands in when none is
        assertSame(TitleColorRange.PINK_WIDE, result.colorRange)
        assertEquals(10.0, result.thresh, 0.0)
    }

    @Test
    fun extractTitle_aCandidateRejectedAtTheLastCheck_leavesTheRatioArea() {
        // A first pass on a screen without a title box yields the ratio-based area that
        // extractTitle falls back to. Its coordinates are relative to the game area, which is why
        // fill adds initY.
        val area = Screenshot(screenshot(null, null)).apply { extractTitle() }.rectEventTitle!!
        // a pink band over that area whose middle rows are pink only at both ends
        val bitmap = screenshot(null, null)
        fun fill(x: Int, y: Int, w: Int, h: Int, color: Long) =
            bitmap.setPixels(IntArray(w * h) { color.toInt() }, 0, w, x, y + spec.initY, w, h)
        // A pink block 10 px larger than that area on every side.
        fill(area.x - 10, area.y - 10, area.width + 20, area.height + 20, 0xFFF0769F)
        // A light block over the middle 40 % of the width and 80 % of the height. For a 500 px
        // wide area it starts at x + 150 and is 200 wide, so the middle rows stay pink only at
        // both ends.
        fill(area.x + area.width * 3 / 10, area.y + area.height / 10, area.width * 4 / 10, area.height * 8 / 10, 0xFFF2F0EA)
        val shot = Screenshot(bitmap).apply { extractTitle() }
        // The candidate is rejected, so the rect stays the ratio area and no title bitmap is cut.
        assertEquals(area, shot.rectEventTitle)
        assertNull(shot.bitmapEventTitle)
    }

    @Test(expected = AreaExtractFailed::class)
    fun call_withoutTitleBox_throwsAreaExtractFailed() {
        // With neither box drawn the title area cannot be extracted, and AreaExtractFailed is
        // expected.
        ExtractFromBitmapCallable(screenshot(null, null), 10.0).call()
    }

    @Test(expected = EventNotFound::class)
    fun call_titleAndChoiceNotInDb_throwsEventNotFound() {
        // Both boxes are drawn, but their text matches no sample db event, so EventNotFound is
        // expected.
        ExtractFromBitmapCallable(screenshot("푸른 하늘 아래", "바다로 떠난다"), 10.0).call()
    }
}
