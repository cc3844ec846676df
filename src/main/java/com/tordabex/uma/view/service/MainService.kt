/*
 * Runs as a foreground service that captures the screen through a MediaProjection and
 * VirtualDisplay when the overlay's floating button is clicked, turns one captured frame into a
 * Bitmap, and identifies the on-screen event from it. A click goes through startEventScanning,
 * which recreates the scanning executors, attaches a fresh ImageReader and arms two timeout
 * checks. The ImageReader listener on imageReadingHandler converts the next non-blank frame and
 * calls extractEventFromBitmap, which blocks on an ExtractFromBitmapCallable and then posts either
 * drawResult or an error report to the main thread. The flags isScreenshotLoading and
 * isFloatingClicked, along with lastImageRead, are shared between the main thread, the
 * image-reading thread and the timer thread. onStartCommand must deliver the projection consent
 * result before a scan can create the projection, and onCreate must create the handler thread
 * before the first refreshImageReader.
 */
package com.tordabex.uma.view.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.tordabex.uma.R
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.common.DelayTool
import com.tordabex.uma.common.Logger
import com.tordabex.uma.db.database.AppDatabase
import com.tordabex.uma.db.database.DbService
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.exception.event.EventException
import com.tordabex.uma.receiver.NotificationReceiver
import com.tordabex.uma.screenshot.OcrTool
import com.tordabex.uma.screenshot.Screenshot
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapCallable
import com.tordabex.uma.screenshot.runnable.ExtractFromBitmapResult
import com.tordabex.uma.server.dto.CreateReportAndroidDto
import com.tordabex.uma.server.service.UmaAssistantApiService
import com.tordabex.uma.view.component.appreview.InAppReviewController
import com.tordabex.uma.view.component.overlay.OverlayViewManager
import com.tordabex.uma.view.tool.WindowTool

import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class MainService: Service() {
    /**
     * The projection and the display are cleared together by their stop callbacks and by
     * onDestroy; setupVirtualDisplay does a full setup unless both are non-null.
     */
    private var mediaProjection: MediaProjection? = null

    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Replaced on every refreshImageReader call and closed after each processed frame, so each
     * scan reads from a new reader.
     */
    private lateinit var imageReader: ImageReader

    /**
     * Looper thread on which the image-available listener and the projection and display callbacks
     * run, so extractEventFromBitmap blocks this thread while it waits.
     */
    private lateinit var imageReadingHandler: Handler
    private lateinit var imageReadingHandlerThread: HandlerThread
    /**
     * Both scanning executors are shut down after a scan and recreated at the start of the next
     * one, because a shut-down executor rejects new tasks.
     */
    private lateinit var scanningTimerExecutorService: ScheduledExecutorService
    private lateinit var scanningExecutorService: ExecutorService
    /**
     * A single thread, so display setups requested by a scan and by the 700 ms timeout run one
     * after another and never overlap.
     */
    private lateinit var virtualDisplayExecutorService: ExecutorService

    private lateinit var mediaProjectionManager: MediaProjectionManager

    /**
     * Set from the consent result in onStartCommand; if setupVirtualDisplay runs before that, the
     * uninitialized access throws, and initVirtualDisplay reports it as an unknown scan error.
     */
    lateinit var mediaProjectionIntent: Intent
    private var mediaProjectionIntentResultCode: Int = 0

    lateinit var overlayViewManager: OverlayViewManager
    /**
     * True from the start of a scan until a result, an error or the 1500 ms timeout clears it;
     * while it is set, startEventScanning refuses to begin another scan and the timeout handlers
     * act.
     */
    private var isScreenshotLoading = false

    /**
     * Start time of the current scan, used only to report how long it took to draw the event.
     */
    private var lastScreenshotAt: Long? = null
    /**
     * Epoch millis of the last reader callback, written on the image-reading thread and compared
     * by both timeout handlers.
     */
    var lastImageRead: Long = 0

    // 다음 캡처 이미지를 스캔할지 여부
    var isFloatingClicked: Boolean = false

    // 이벤트 리트라이 카운팅 변수
    var retryCount = 0
    /**
     * Futures of the current scan; startEventScanning checks the first one to decide whether a
     * scan is still running.
     */
    private val scanningExecutorFutures = mutableListOf<Future<ExtractFromBitmapResult?>>()

    /**
     * Channel id and notification id used by startForegroundNotificationService.
     */
    private val CHANNEL_ID = "UmaAssistantMediaProjectionService"
    private val FOREGROUND_SERVICE_ID = 9720

    /**
     * Throws IllegalStateException instead of returning null while DbService has not yet set its
     * database.
     */
    private val appDatabase: AppDatabase
        get() {
            return when {
                DbService.appDatabase != null -> DbService.appDatabase!!
                else -> throw IllegalStateException("DB가 초기화되지 않았습니다.")
            }
        }

    /**
     * Runs on scanningTimerExecutorService 700 ms after a scan starts. shutdownNow interrupts this
     * thread, so the interrupted check comes first. If the scan is still loading and no frame
     * arrived in the last 700 ms, the display is set up again from the main thread. Example: a
     * scan starts at t=10000 and lastImageRead is 9000; at t=10700 the test 9000 < 10000 passes
     * and the display is rebuilt.
     */
    fun handleScanTimeout() {
        overlayViewManager.enableBackgroundCancel()
        // 0.7초 후 응답이 없는 경우
        Logger.debug("scanningTimerExecutorService schedule job 시작")
        // 0.7초 후에 스크린샷 없으면 다시 스크린샷 찍기
        if (Thread.currentThread().isInterrupted) {
            Logger.debug("scanningExecutorService isInterrupted true")
            return
        }

        Logger.debug("isScreenshotLoading $isScreenshotLoading")
        if (!isScreenshotLoading) {
            return
        }

        Logger.debug("lastImageRead $lastImageRead")
        if (lastImageRead < System.currentTimeMillis() - 700) {
            AmplitudeTool.track("0.7초간 무응답")
            Handler(Looper.getMainLooper()).post { initVirtualDisplayFromScan() }
        }
    }

    fun handleDelayedScanTimeout() {
        // 1.5초 후 응답이 없는 경우
        Logger.debug("scanningTimerExecutorService schedule job 2 시작")

        if (Thread.currentThread().isInterrupted) {
            Logger.debug("scanningExecutorService isInterrupted true 2")
            return
        }

        Logger.debug("isScreenshotLoading $isScreenshotLoading")
        if (!isScreenshotLoading) {
            return
        }

        Logger.debug("lastImageRead $lastImageRead")
        if (lastImageRead < System.currentTimeMillis() - 1500) {
            AmplitudeTool.track("1.5초간 무응답")
            Handler(Looper.getMainLooper()).post { showOcrTipsAction() }
        }

        // Clearing the flag here lets the next click start a new scan even when the current one
        // never produced a frame.
        isScreenshotLoading = false
    }

    /**
     * The error handlers below run on the main thread, posted from extractEventFromBitmap or
     * initVirtualDisplay. Each clears the loading flag and re-enables the floating button before
     * showing the report view; they differ only in how the message text is built.
     */
    fun showUnknownScanError(e: Throwable) {
        isScreenshotLoading = false
        overlayViewManager.enableFloatingButton()
        showSendFailedReport(this.getString(R.string.ui_scan_unknown) + " : " + e)
    }

    fun showEventExceptionReport(e: Throwable) {
        isScreenshotLoading = false
        overlayViewManager.enableFloatingButton()
        showSendFailedReport(e.message.toString())
    }

    fun showVeryUnknownScanError() {
        isScreenshotLoading = false
        overlayViewManager.enableFloatingButton()
        val errorText = this.getString(R.string.ui_scan_very_unknown)
        showSendFailedReport(errorText)
    }

    fun showUnknownScanErrorWithException(e: Exception) {
        isScreenshotLoading = false
        overlayViewManager.enableFloatingButton()
        showSendFailedReport(this.getString(R.string.ui_scan_unknown) + ": " + e)
    }

    fun initVirtualDisplayFromScan() {
        initVirtualDisplay()
    }

    fun showOcrTipsAction() {
        overlayViewManager.showOcrTips()
    }

    /**
     * Posted to the main thread after extraction succeeds; eventInfo is copied into a List for
     * drawResult.
     */
    fun drawScanResult(result: ExtractFromBitmapResult) {
        this.drawResult(result.eventInfo.toList(), result.colorRange)
    }

    /**
     * Needs at least one element, because the analytics event reads eventTitles[0]; an empty list
     * throws IndexOutOfBoundsException before anything is shown. The loading flag stays true while
     * drawing and is cleared afterwards together with isFloatingClicked.
     */
    private fun drawResult(eventTitles: List<EventTitleWithItemAndComponents>, colorRange: TitleColorRange.Range) {
        this.isScreenshotLoading = true
        // Elapsed time since the scan started as text, or an empty string when no start time was
        // recorded.
        val displayTime = lastScreenshotAt?.let { (System.currentTimeMillis() - it).toString() } ?: ""
        Logger.debug("이벤트 그리기 소요 시간 : $displayTime ms")

        val startTime = System.currentTimeMillis()

        AmplitudeTool.track(
            "이벤트 도출 완료",
            mapOf(
                "eventTitleId" to eventTitles[0].eventTitle.eventTitleId.toString(),
                "originNameKor" to eventTitles[0].eventTitle.originNameKor,
                "originNameJpn" to eventTitles[0].eventTitle.originNameJpn,
                "duration" to displayTime
            )
        )

        // Cancels the pending 700 ms and 1500 ms checks so they cannot rebuild the display or show
        // tips after a result is on screen.
        if (!scanningTimerExecutorService.isShutdown) {
            scanningTimerExecutorService.shutdownNow()
        }

        // The first callback opens the report confirmation with no screenshot; the second does
        // nothing.
        overlayViewManager.showEventInfo(
            eventTitles,
            colorRange,
            { this.showReportDialog(null) },
            { }
        )

        this.isScreenshotLoading = false
        this.isFloatingClicked = false

        Logger.debug("이벤트 그리기 소요 시간 : ${System.currentTimeMillis() - startTime}ms")
    }

    // region Util

    private fun showSendFailedReport(errorText: String, screenshot: Screenshot? = null) {
        // Like drawResult, this cancels the pending timeout checks before logging, tracking and
        // showing the error. The first callback sends a report with the error text and the
        // optional screenshot; the second recycles the screenshot.
        isScreenshotLoading = false
        if (!scanningTimerExecutorService.isShutdown) {
            scanningTimerExecutorService.shutdownNow()
        }

        Logger.error(errorText)
        AmplitudeTool.track("이벤트 도출 에러", mapOf("error" to errorText))

        overlayViewManager.showEventSearchView(
            errorText,
            { sendReport(errorText, screenshot) },
            { screenshot?.recycle() }
        )
    }

    /**
     * Called on the image-reading thread from the reader listener, so it blocks that thread until
     * the callable finishes. It returns early once scanningExecutorService has been shut down,
     * which happens as soon as an earlier frame of the same scan has finished extraction.
     */
    private fun extractEventFromBitmap(bitmap: Bitmap) {
        Logger.debug("Call extractEventFromBitmap")

        val startTime = System.currentTimeMillis()

        if (this.scanningExecutorService.isShutdown) {
            Logger.debug("Cancel extractEventFromBitmap")
            return
        }

        val sharedPref = this.getSharedPreferences(
            this.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )

        // Default threshold
        val recentThresh = sharedPref.getFloat(
            this.getString(R.string.recent_thresh), 10f
        ).toDouble()

        // The last used threshold, 10 by default, is handed to ExtractFromBitmapCallable, whose
        // result reports the threshold that finally matched.
        val future = scanningExecutorService.submit(
            ExtractFromBitmapCallable(bitmap, recentThresh)
        )

        scanningExecutorFutures.add(future)

        try {
            // A null result is treated like an interruption and is only logged, so nothing is
            // drawn and no error is shown.
            val eventInfo = future.get() ?: throw InterruptedException()
            bitmap.recycle()

            // Drawing touches overlay views, so it is posted to the main looper.
            Handler(Looper.getMainLooper()).post { drawScanResult(eventInfo) }

            // 사용된 thresh 를 업데이트 (현재 최종적으로 일치한 thresh 를 저장)
            if (eventInfo.thresh != recentThresh) {
                // Stores the matched threshold so the next scan starts from it; commit writes
                // synchronously on this thread. Example: with 10.0 stored and a callable result of
                // 12.0, 12.0 is saved and used next time.
                AmplitudeTool.track(
                    "다른 Thresh 저장",
                    mapOf("recentThresh" to recentThresh.toString(), "thresh" to eventInfo.thresh.toString())
                )
                with(sharedPref.edit()) {
                    putFloat(getString(R.string.recent_thresh), eventInfo.thresh.toFloat())
                    commit()
                }
            }

            // Once a result is in hand, any future of this scan that has not finished is cancelled
            // with interruption.
            for (localFuture in scanningExecutorFutures) {
                if (!localFuture.isDone) {
                    // 첫번째 thread 가 끝났으나, 아직 다른 thread 가 남아있는 경우 종료
                   localFuture.cancel(true)
                }
            }

            Logger.debug("이벤트 쓰레딩 도출 소요 시간 : ${System.currentTimeMillis() - startTime}ms")
        } catch (e: InterruptedException) {
            Logger.debug("InterruptedException Called")
        } catch (e: ExecutionException) {
            // ExecutionException wraps the callable's failure. A missing cause, an EventException
            // and any other cause each lead to a different error view on the main thread.
            val cause = e.cause
            if (cause == null) {
                Handler(Looper.getMainLooper()).post { showVeryUnknownScanError() }
            } else if (cause is EventException) {
                val occurredCount = scanningExecutorFutures.filter { it.isDone }
                Handler(Looper.getMainLooper()).post { showEventExceptionReport(cause) }
            } else {
                Handler(Looper.getMainLooper()).post { showUnknownScanError(cause) }
            }
        } catch (ex: Exception) {
            // try, catch, finally 의 return 문은 finally 를 반드시 한번 거친다.
            Handler(Looper.getMainLooper()).post { showUnknownScanErrorWithException(ex) }
        } finally {
            // Runs on every path. It resets both flags and retryCount, shuts the scanning executor
            // down so later frames of this scan are rejected by the isShutdown check above, and
            // recycles the bitmap if the success path has not already done so.
            Logger.debug("이벤트 쓰레딩 작업 종료 호출")
            this.isScreenshotLoading = false
            this.isFloatingClicked = false
            if (!scanningExecutorService.isShutdown) {
                this.scanningExecutorService.shutdownNow()
            }
            retryCount = 0

            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Must run before refreshImageReader, because the reader listener and the projection callbacks
     * are attached to imageReadingHandler.
     */
    private fun initThread() {
        imageReadingHandlerThread = HandlerThread("imageReadingHandler")
        imageReadingHandlerThread.start()

        imageReadingHandler = Handler(imageReadingHandlerThread.looper)

        virtualDisplayExecutorService = Executors.newSingleThreadExecutor()
        scanningExecutorService = Executors.newSingleThreadExecutor()
        scanningTimerExecutorService = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Queues setupVirtualDisplay on virtualDisplayExecutorService and returns at once; any
     * exception is reported on the main thread as an unknown scan error.
     */
    private fun initVirtualDisplay() {
        Logger.debug("initVirtualDisplay")

        // call virtualDisplayExecutorService
        virtualDisplayExecutorService.submit(Runnable {
            try {
                setupVirtualDisplay()
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post { showUnknownScanErrorWithException(e) }
            }
        })
    }

    /**
     * Runs on virtualDisplayExecutorService. When both a projection and a display exist, only a
     * new reader is attached. Otherwise a projection is created from the stored consent result,
     * its callback is registered, and a display that mirrors the screen is created on the reader's
     * surface.
     */
    private fun setupVirtualDisplay() {

        Logger.debug("mediaProjection $mediaProjection")
        if (mediaProjection != null && virtualDisplay != null) {
            refreshImageReader()
            return
        }

        mediaProjection = mediaProjectionManager.getMediaProjection(
            mediaProjectionIntentResultCode, mediaProjectionIntent
        )
        val mediaProjectionCallback: MediaProjection.Callback =
            object : MediaProjection.Callback() {
                override fun onCapturedContentResize(width: Int, height: Int) {
                    super.onCapturedContentResize(width, height)
                }

                override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
                    super.onCapturedContentVisibilityChanged(isVisible)
                }

                // When the projection stops, both the display and the projection are dropped, so
                // the next scan goes through the full setup again.
                override fun onStop() {
                    super.onStop()
                    Logger.debug("new mediaProjectionCallback onStop")
                    virtualDisplay?.release()
                    virtualDisplay = null

                    mediaProjection?.stop()
                    mediaProjection = null
                }
            }

        // Callbacks are delivered on imageReadingHandler, the same thread that reads frames.
        mediaProjection!!.registerCallback(mediaProjectionCallback, imageReadingHandler)

        val displayWidthHeight = WindowTool.getDisplayWidthHeight(this)
        val displayWidth = displayWidthHeight.first
        val displayHeight = displayWidthHeight.second

        // virtual display 가 없을 때에는 null 로, 있을때에는 mediaProjection 에 연결해줌.
        refreshImageReader()

        Logger.debug("virtualDisplay $virtualDisplay")

        val virtualDisplayCallback: VirtualDisplay.Callback =
            object : VirtualDisplay.Callback() {
                override fun onPaused() {
                    super.onPaused()
                }

                override fun onResumed() {
                    super.onResumed()
                }

                // Has the same effect as the projection onStop: the next scan sees nulls and
                // rebuilds both.
                override fun onStopped() {
                    super.onStopped()

                    Logger.debug("new virtualDisplayCallback onStopped")
                    virtualDisplay?.release()
                    virtualDisplay = null

                    mediaProjection?.stop()
                    mediaProjection = null
                }
            }

        // Created only when no display exists yet. A creation failure is only logged, which leaves
        // virtualDisplay null so the next scan tries again.
        if (virtualDisplay == null) {
            try {
                virtualDisplay = mediaProjection!!.createVirtualDisplay(
                    "ScreenCapture",  // it's just a display name--use whatever you like
                    displayWidth,  // width
                    displayHeight,  // height
                    this.resources.displayMetrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.surface,  // rendering surface
                    virtualDisplayCallback,  // callbacks
                    imageReadingHandler
                )
                // 핸들러 스레드 지정
                Logger.debug(
                    "mediaProjection!!.createVirtualDisplay ${virtualDisplay} imageReadingHandler ${imageReadingHandler}"
                )
            } catch (e: Exception) {
                Logger.error("mediaProjection!!.createVirtualDisplay Exception: ${e.message}")
            }
        } else {
            Logger.debug("virtualDisplay is not null ${virtualDisplay}")
        }
    }

    /**
     * Builds a new RGBA_8888 reader sized to the display that buffers up to 10 images, installs
     * the frame listener on imageReadingHandler and, when a display exists, points it at the new
     * surface so frames start arriving.
     */
    private fun refreshImageReader() {
        Logger.debug("REFRESH Image Reader")

        val displayWidthHeight = WindowTool.getDisplayWidthHeight(this)
        val displayWidth = displayWidthHeight.first
        val displayHeight = displayWidthHeight.second

        imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 10)
        val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
            Log.d("image reader listen", "INIT")

            // acquireNextImage can return null. lastImageRead is updated before that check, so
            // even an empty callback counts as a response for the timeout handlers.
            val image = reader.acquireNextImage()
            lastImageRead = System.currentTimeMillis()
            val bitmap: Bitmap

            if (image === null) {
                Log.d("image reader", "image null")
                return@OnImageAvailableListener
            }

            Log.d("image reader", "image IN")

            // Frames are processed only after startEventScanning has set isFloatingClicked; any
            // other frame is closed at once to free its reader buffer.
            if (!isFloatingClicked) {
                image.close()
                return@OnImageAvailableListener
            }

            val height = image.height

            val planes = image.planes
            val buffer = planes[0].buffer
            val pixelStride: Int = planes[0].pixelStride
            val rowStride: Int = planes[0].rowStride
            buffer.rewind()

            // Rows can be padded, so the bitmap is made rowStride / pixelStride pixels wide and
            // then cropped. Example: 4 bytes per pixel and a rowStride of 4352 give a width of
            // 1088, which is then cropped to a 1080-wide display.
            bitmap = Bitmap.createBitmap(
                rowStride / pixelStride,  height,
                Bitmap.Config.ARGB_8888
            )
            bitmap.copyPixelsFromBuffer(buffer)

            // 화면 크기만큼 잘라냄
            val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                displayWidth,
                displayHeight
            )
            bitmap.recycle() // 비트맵 재활용

            Logger.debug("Bitmap Created $croppedBitmap")
            image.close() // 다 썼으니까 리소스 해제.

            // 새로 찍은게 비어있는 이미지인 경우
            val alpha: Int = Color.alpha(croppedBitmap.getPixel(croppedBitmap.width / 2, croppedBitmap.height / 2))
            Logger.debug(">>>>>> Alpha $alpha")
            // A fully transparent centre pixel marks a blank frame. It is dropped, and the
            // listener waits for the next frame because isFloatingClicked stays true.
            if (alpha == 0) {
                Logger.debug("Bitmap Clear $croppedBitmap")
                croppedBitmap.recycle() // 비트맵 재활용
                return@OnImageAvailableListener
            }

            // A real frame arrived, so the pending timeout checks are cancelled before the
            // blocking extraction.
            if (!this.scanningTimerExecutorService.isShutdown) {
                this.scanningTimerExecutorService.shutdownNow()
            }

            // After extraction the display is detached and this reader closed, so no more frames
            // arrive until the next scan attaches a new reader.
            extractEventFromBitmap(croppedBitmap)
            virtualDisplay?.surface = null
            imageReader.close()  // 다음을 위해 이 ImageReader 는 close
        }
        // imageReadingHandler 지정
        imageReader.setOnImageAvailableListener(
            onImageAvailableListener, imageReadingHandler
        )

        // On the first call from onCreate there is no display yet, so the reader waits until
        // setupVirtualDisplay creates a display on its surface.
        if (virtualDisplay != null) {
            Logger.debug("virtualDisplay!!.surface = imageReader.surface ${imageReader.surface}")

            // call onImageAvailableListener
            virtualDisplay!!.surface = imageReader.surface
        }
    }

    /**
     * Cancels the pending timeouts, then asks for confirmation; confirming sends a report with a
     * fixed keyword and the given screenshot, which may be null.
     */
    private fun showReportDialog(screenshot: Screenshot?) {
        AmplitudeTool.track("리포트 작성 버튼 클릭")

        if (!scanningTimerExecutorService.isShutdown) {
            scanningTimerExecutorService.shutdownNow()
        }

        val reportDialogTitle = this.getString(R.string.ui_send_report_title)
        overlayViewManager.showConfirmButtons(reportDialogTitle, false, {
            sendReport(
                "잘못된 이벤트 탐색",
                screenshot
            )
        })
    }

    /**
     * Builds and sends the report on a new thread. With a null screenshot, the size fields render
     * as the text null and both titles as empty strings. The first request callback recycles the
     * screenshot if it is still alive; the second posts a failure toast with the error to the main
     * thread.
     */
    private fun sendReport(errorKeyword: String, screenshot: Screenshot?) {
        val displayWidthHeight = WindowTool.getDisplayWidthHeight(this)
        val displayWidth = displayWidthHeight.first
        val displayHeight = displayWidthHeight.second

        Thread {
            val androidId: String? = AndroidDeviceInfo(applicationContext).ssaid

            val originW = screenshot?.bitmapSrc?.width
            val originH = screenshot?.bitmapSrc?.height
            val trimmedW = screenshot?.bitmapTrimmed?.width
            val trimmedH = screenshot?.bitmapTrimmed?.height
            val deviceDensityDpi = resources.displayMetrics.density
            val attributeString = screenshot?.getAttributesMap()?.entries?.joinToString(" \n")

            val fullErrorText =
                "$errorKeyword\norigin size : $originW * $originH \n" +
                        "virtual screen size : ${displayWidth} * ${displayHeight} \n" +
                        "trimmed size : $trimmedW * $trimmedH \n" +
                        "dpi : $deviceDensityDpi \n" +
                        "version : 2.5.12 \n" +
                        attributeString

            val dto = CreateReportAndroidDto(
                androidId ?: "",
                fullErrorText,
                screenshot?.textEventTitle ?: "",
                screenshot?.textEventTitle ?: ""
            )

            UmaAssistantApiService.requestReportAndroid(
                dto,
                screenshot?.bitmapTrimmed,
                screenshot?.bitmapEventTitle,
                screenshot?.bitmapSrc,
                screenshot?.bitmapMainEventItem,
                this.cacheDir.toString() + "/tmp",
                {
                    if (screenshot != null && !screenshot.isRecycled()) {
                        screenshot.recycle()
                    }
                },
                {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(this, "전송 실패: $it", Toast.LENGTH_SHORT).show()
                    }
                },
                "KOR"
            )
        }.start()
    }
    // endregion

    private fun startEventScanning() {

        // 쓰레드 돌아가면 return
        // scanningExecutorFutures[0] 가 끝났을경우 모든 쓰레드가 끝났다고 생각
        if (scanningExecutorFutures.isNotEmpty() && !scanningExecutorFutures[0].isDone) {
            // If a previous scan is still running, a wait toast is shown and nothing else changes.
            val runningMessage = this.getString(R.string.toast_wait)
            Toast.makeText(this, runningMessage, Toast.LENGTH_SHORT).show()
            return
        }
        // Only this scan's futures are kept, so [0] above is always the current scan's.
        scanningExecutorFutures.clear()

        // Both scanning executors are replaced because the previous scan shut them down; the timer
        // must be fresh before the two checks are scheduled below.
        if (!scanningTimerExecutorService.isShutdown) {
            scanningTimerExecutorService.shutdownNow()
        }
        scanningTimerExecutorService = Executors.newSingleThreadScheduledExecutor()

        if (!scanningExecutorService.isShutdown) {
            scanningExecutorService.shutdownNow()
        }
        scanningExecutorService = Executors.newSingleThreadExecutor()

        retryCount = 0

        // A scan still marked as loading stops here, after the executors have already been
        // replaced.
        if (isScreenshotLoading) {
            return
        }

        lastScreenshotAt = System.currentTimeMillis()
        isScreenshotLoading = true

        // The floating button is disabled and hidden so it cannot start a second scan; the error
        // handlers re-enable it.
        overlayViewManager.disableFloatingButton()

        overlayViewManager.hideFloatingButton()

        // 이미지, virtual display 없는 경우 다시 등록
        if (mediaProjection == null || virtualDisplay == null) {
            // Runs asynchronously on virtualDisplayExecutorService, so the display may still be
            // missing when refreshImageReader runs next; in that case setupVirtualDisplay attaches
            // its own new reader.
            initVirtualDisplayFromScan()
        }

        refreshImageReader()
        // Set after the new reader is attached, so the listener closes any frame delivered before
        // this point.
        isFloatingClicked = true

        // 0.7초 뒤 실행되는 task
        scanningTimerExecutorService.schedule(Runnable { handleScanTimeout() }, 700, TimeUnit.MILLISECONDS)
        // Example: a click at t=0 arms a rebuild check at 700 ms and a tips check at 1500 ms; both
        // are cancelled as soon as a frame or a result arrives.
        scanningTimerExecutorService.schedule(Runnable { handleDelayedScanTimeout() }, 1500, TimeUnit.MILLISECONDS)
    }

    /**
     * On API 26 and above, this creates the channel and makes the service foreground with a
     * notification whose tap sends a broadcast to NotificationReceiver with isNotification set.
     * Below API 26 it does nothing.
     */
    private fun startForegroundNotificationService() {
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, this.getString(R.string.ui_noti_content_title), NotificationManager.IMPORTANCE_DEFAULT
            )

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)

            val notifyIntent = Intent(this, NotificationReceiver::class.java)
            notifyIntent.putExtra("isNotification", true)
            val mNotifyPIntent = PendingIntent.getBroadcast(
                this, 0, notifyIntent, PendingIntent.FLAG_IMMUTABLE
            )

            val notification = Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(this.getString(R.string.ui_noti_content_title))
                .setContentText(this.getString(R.string.ui_noti_content_text))
                .setSmallIcon(R.drawable.tmp_icon)
                .setContentIntent(mNotifyPIntent) // 알림 눌렀을때 보낼 액션
                .build()

            //foreground service 시작
            startForeground(FOREGROUND_SERVICE_ID, notification)
        }
    }

    /**
     * The order matters: threads come first, then the foreground notification, OCR setup and an
     * initial reader. The overlay comes last, and its three callbacks handle a floating-button
     * click, the previous-event report button and quitting.
     */
    override fun onCreate() {
        super.onCreate()
        this.initThread()
        this.startForegroundNotificationService()
        OcrTool.init(this)

        refreshImageReader()

        overlayViewManager = OverlayViewManager(
            this,
            AdController.isAdVisible(),
            {
                // 플로팅 버튼 클릭 시 로직
                AmplitudeTool.track("Floating 클릭")
                InAppReviewController.eventScanCount(this)
                this.startEventScanning()

                // The overlay switches to its full view after DelayTool waits the given delay of
                // 60.
                DelayTool.runAfterDelay({
                    overlayViewManager.switchToFull()
                }, 60)
            },
            {
                // 이전 이벤트 신고 버튼 클릭 시 로직
                AmplitudeTool.track("이전 이벤트 신고 버튼 클릭")
            },
            {
                // 앱 종료 버튼 클릭 시 로직
                AmplitudeTool.track("MainService 종료")
                // stopSelf leads to onDestroy, which releases the capture resources and executors.
                stopSelf()
            }
        )
    }


    /**
     * Reads the consent result passed as an ActivityResult extra. Only a result with non-null data
     * updates the stored code and intent, but the projection manager is fetched whenever the extra
     * is present. START_NOT_STICKY keeps the system from restarting the service with a null intent
     * after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.hasExtra("mediaProjectionResult")) {
            val result = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    // On API 33 and above the typed getParcelableExtra is tried first, and the
                    // deprecated one is the fallback if it throws.
                    intent.getParcelableExtra("mediaProjectionResult", ActivityResult::class.java)
                } catch (e: Exception) {
                    Logger.error(e.message.toString())
                    intent.getParcelableExtra<ActivityResult>("mediaProjectionResult")
                }
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<ActivityResult>("mediaProjectionResult")
            }

            if (result?.data != null) {
                mediaProjectionIntentResultCode = result.resultCode
                mediaProjectionIntent = result.data!!
            }

            mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }

        return START_NOT_STICKY
    }

    /**
     * Removes the overlay views, stops the display and projection, then closes the reader, quits
     * the handler thread and shuts down all three executors; shutdownNow interrupts tasks still
     * running on them.
     */
    override fun onDestroy() {
        Toast.makeText(this, this.getString(R.string.toast_quit_ua), Toast.LENGTH_SHORT).show()
        overlayViewManager.removeAll()
        super.onDestroy()

        virtualDisplay?.release()
        mediaProjection?.stop()

        mediaProjection = null
        virtualDisplay = null

        imageReader.close()
        imageReadingHandlerThread.quitSafely()
        virtualDisplayExecutorService.shutdownNow()
        scanningExecutorService.shutdownNow()
        scanningTimerExecutorService.shutdownNow()
    }

    companion object {
        /**
         * Explicit intent for starting this service.
         */
        fun newService(context: Context): Intent {
            return Intent(context, MainService::class.java)
        }

    }

    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
