/*
 * Provides a test screen for the screenshot OCR pipeline. The init block loads OpenCV at
 * construction; onCreate then sets the language, copies Tesseract data, initialises OcrTool and
 * the database, binds the views and wires four buttons to TestActivityClickListener with indexes 0
 * to 3. The edit fields hold an HSV range and a threshold: loadColorRange fills the range from
 * presets, and cropTest reads the threshold and runs ExtractFromBitmapCallable on the shown image.
 * The lateinit fields are assigned in onCreate, so the other methods need onCreate to have run
 * first.
 */
package com.tordabex.uma.view.test

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.Lang
import com.tordabex.uma.common.Logger
import com.tordabex.uma.databinding.ActivityTestBinding
import com.tordabex.uma.db.database.DbUpdateManager
import com.tordabex.uma.screenshot.OcrTool
import com.tordabex.uma.screenshot.Screenshot
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapCallable
import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapResult
import com.tordabex.uma.view.dialog.SingleDialogFragment
import androidx.appcompat.app.AppCompatActivity
import org.opencv.android.OpenCVLoader
import org.opencv.core.Scalar

class TestActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTestBinding
    lateinit var editHmin: EditText
    lateinit var editHmax: EditText
    lateinit var editSmin: EditText
    lateinit var editSmax: EditText
    lateinit var editVmin: EditText
    lateinit var editVmax: EditText
    lateinit var editThresh: EditText

    lateinit var mediaProjectionManager: MediaProjectionManager
    lateinit var imageView2: ImageView
    lateinit var imageView: ImageView

    init {
        // Runs when the activity object is constructed, before onCreate, so OpenCV's native code
        // is loaded before any Screenshot or extraction call; the result is only logged.
        val isInit = OpenCVLoader.initDebug()
        Log.d("opencv init", "isInit=$isInit")
    }


    /**
     * Tesseract reads trained data from a real directory, not from assets, so the Korean, English
     * and Japanese files are copied once under filesDir/tesseract/tessdata. A file already present
     * is never overwritten; a copy is written to a .tmp file and renamed when complete.
     */
    private fun copyTesseractAssetToData() {
        val dataPath = "${this.filesDir}/tesseract"


        try {
            val dir = File("$dataPath/tessdata/")
            if (!dir.exists())
                dir.mkdirs()
            val fileList = listOf("kor.traineddata", "eng.traineddata", "jpn.traineddata")
            for (fileName in fileList) {
                if (!File("$dataPath/tessdata/$fileName").exists()) {
                    assets.open("tessdata/${fileName}").use {
                        FileOutputStream("$dataPath/tessdata/$fileName.tmp").use { out -> it.copyTo(out) }
                    }
                    // The rename happens only after the output stream is closed, so an interrupted
                    // copy leaves just the .tmp file and the exists check copies it again on the
                    // next launch.
                    File("$dataPath/tessdata/$fileName.tmp").renameTo(File("$dataPath/tessdata/$fileName"))
                }

            }
        } catch (ex: Exception) {
            Logger.error(ex.message ?: ex.toString())
            AmplitudeTool.track("에러 copyAssetToData", mapOf("error" to ex.toString()))
            ex.printStackTrace()
            // Any exception in the loop lands here; it is logged and tracked, then a dialog is
            // shown whose callback finishes this activity.
            SingleDialogFragment.buildAndShow(
                supportFragmentManager,
                "OCR 데이터 세팅 실패",
                "OCR을 위한 데이터 파일 세팅에 실패했습니다.\n앱을 재실행해주세요.") { this@TestActivity.finish() }
        }

    }

    /**
     * Normalises the shown image to a 1080x2280 bitmap and runs extraction on it with the
     * threshold typed into editThresh. An empty or non-numeric threshold is taken as 10.
     */
    fun cropTest() {
        // The extraction runs on its own thread, but get() below still blocks the caller until it
        // finishes; calling shutdown right after submit lets that thread end once the single task
        // is done.
        val executorService = Executors.newSingleThreadExecutor()
        val drawable: Drawable = imageView.drawable
        var bitmap: Bitmap
                if(drawable is BitmapDrawable) {
                    if(drawable.bitmap == null )
                        throw IllegalArgumentException("bitmap is null")

                    // A 1080x2280 bitmap is used as is; any other size, such as 1080x1920, is
                    // rescaled with filtering to 1080x2280, stretching it when the aspect ratio
                    // differs.
                    bitmap = if(1080 == drawable.bitmap.width && 2280 == drawable.bitmap.height) {
                        drawable.bitmap
                    }
                    else {
                        Bitmap.createScaledBitmap(drawable.bitmap,1080,2280,true)

                    }
                }
                else {

                    // Other drawables are rendered into a new bitmap; their current bounds are
                    // saved so they can be drawn at 1080x2280 and then restored for the ImageView.
                    val left: Int = drawable.bounds.left
                    val top: Int = drawable.bounds.top
                    val right: Int = drawable.bounds.right
                    val bottom: Int = drawable.bounds.bottom

                    bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)

                    drawable.setBounds(0, 0, 1080, 2280)
                    drawable.draw(Canvas(bitmap))

                    drawable.setBounds(left, top, right, bottom)

                }
        // get() rethrows any exception from the callable wrapped in an ExecutionException.
        val submit = executorService.submit(ExtractFromBitmapCallable(bitmap, editThresh.text.toString().toDoubleOrNull() ?: 10.0))
        executorService.shutdown()
        val bitmapResult: ExtractFromBitmapResult? = (submit).get()

        // Only a null result is reported, as a failure text in testTextResult; a non-null result
        // is not displayed by this method.
        if (bitmapResult == null) {
            binding.testTextResult.text = "실패"
            return
        }

    }


    fun rangeTest(bitmap: Bitmap, min: Scalar, max: Scalar) {
        val screenshot = Screenshot(bitmap)
        // Converts 167 dp to pixels: at a density of 2.75 this is 459.25, which toInt truncates to
        // 459.
        val displayHeight = resources.displayMetrics.density * 167
        screenshot.DEPRECATED_extractTitleArea(displayHeight.toInt())

        // The title bitmap is read and shown in imageView3 only when it is non-null after
        // extraction; otherwise testTextResult gets a message.
        if (screenshot.bitmapEventTitle != null) {
            screenshot.readEventTitleText()
            binding.imageView3.setImageBitmap(screenshot.bitmapEventTitle)
        } else
            binding.testTextResult.text = "bitmapResult 가 null"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tesseract data is copied before OcrTool.init, and both run before the layout is
        // inflated.
        Lang.initLang(this)
        copyTesseractAssetToData()


        OcrTool.init(this)
        // DbUpdateManager receives a lambda that does nothing, one that runs the given runnable at
        // once on the calling thread, and two that log the exception text.
        DbUpdateManager(this, {}, { runnable -> runnable() }, { ex -> Logger.error(ex.toString()) }, { ex -> Logger.error(ex.toString()) })
            .updateAndSetDb()


        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)


        imageView2 = binding.imageView2
        imageView = binding.imageView
        editHmin = binding.editHmin
        editHmax = binding.editHmax
        editSmin = binding.editSmin
        editSmax = binding.editSmax
        editVmin = binding.editVmin
        editVmax = binding.editVmax
        editThresh = binding.editThresh

        mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Index 0 is the test button and 1 to 3 are the pink, blue and green presets;
        // TestActivityClickListener decides what each index does.
        binding.testButton.setOnClickListener(TestActivityClickListener(this, 0))
        binding.testLoadPink.setOnClickListener(TestActivityClickListener(this, 1))
        binding.testLoadBlue.setOnClickListener(TestActivityClickListener(this, 2))
        binding.testLoadGreen.setOnClickListener(TestActivityClickListener(this, 3))
    }

    // Each preset button fills the six fields with a title colour range: index 0, 1 and 2 of
    // the scalar are hue, saturation and value, "from" going to the min fields and "to" to the max
    // fields.
    fun loadColorRange(range: TitleColorRange.Range) {
        editHmin.setText(range.from.`val`[0].toString())
        editSmin.setText(range.from.`val`[1].toString())
        editVmin.setText(range.from.`val`[2].toString())
        editHmax.setText(range.to.`val`[0].toString())
        editSmax.setText(range.to.`val`[1].toString())
        editVmax.setText(range.to.`val`[2].toString())
    }
}
