/*
 * Trims a screenshot bitmap once, crops an event title area and a main event item area out of it,
 * and reads text from those crops through OcrTool. The constructor fills matTrimmed and
 * bitmapTrimmed. getPositionsFromRatio then derives both crop rectangles from the trimmed bitmap's
 * height-to-width ratio. extractTitle refines the title rectangle by color search and fills
 * bitmapEventTitle, while extractMainEventItemArea fills bitmapMainEventItem. Each read method
 * needs its extract method called first, and recycle() frees the bitmaps and the trimmed Mat once
 * the results are taken.
 */
package com.tordabex.uma.screenshot

import android.graphics.Bitmap
import android.util.Log
import com.tordabex.uma.common.Logger
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Rect
import kotlin.system.measureTimeMillis

/**
 * bitmapSrc belongs to the caller, because recycle() never recycles it. thresh is only the first
 * threshold handed to extractByBrightness, and initTrimming may replace that result with a run at
 * 30.0 or 5.0.
 */
class Screenshot(
    val bitmapSrc: Bitmap,
    val thresh: Double = 10.0,
) {

    /**
     * Only DEPRECATED_extractTitleArea writes this. DEPRECATED_cropSrc falls back to 270 while it
     * is null, and getAttributesMap then reports the text "null".
     */
    var initY: Int? = null

    /**
     * Wall-clock milliseconds taken when the instance is built.
     */
    var lastProcessAt: Long? = System.currentTimeMillis()

    /**
     * Always assigned by initTrimming during construction. It is built from matTrimmed, so
     * rectangles measured on this bitmap also index matTrimmed.
     */
    lateinit var bitmapTrimmed: Bitmap

    var matTrimmed = Mat()

    /**
     * Its coordinate frame depends on the path that set it: the color-refined crop after
     * optimizeEventTitleArea succeeds, or matTrimmed when extractTitle falls back.
     */
    var rectEventTitle: Rect? = null

    /**
     * Set only when a color range produced an accepted title crop, so it stays null if every range
     * was rejected.
     */
    var titleColorRange: TitleColorRange.Range? = null

    var bitmapEventTitle: Bitmap? = null

    /**
     * Stays empty until readEventTitleText succeeds. textMainEventItem likewise stays empty until
     * readEventItemText succeeds.
     */
    var textEventTitle: String = ""

    var bitmapMainEventItem: Bitmap? = null

    var rectEventItem: Rect? = null

    var textMainEventItem: String = ""

    init {
        // Trimming has to run before any extract method, because getPositionsFromRatio measures
        // bitmapTrimmed and crops come from matTrimmed.
        initTrimming()
    }

    /**
     * Crops a band that starts 10 px from the left edge and at initY (or 270). Its height is one
     * third of bitmapTrimmed's height.
     */
    private fun DEPRECATED_cropSrc(src: Mat): Mat {
        val image = src.clone()
        // cols greater than rows counts as landscape. The band width is then rows minus 100, and
        // in portrait it is cols minus 100.
        val initRect = if (src.cols() > src.rows()) {
            // 가로 모드
            Rect(
                10, initY ?: 270,
                image.rows() - 100,
                bitmapTrimmed.height / 3
            )
        } else {
            // 세로 모드
            Rect(
                10, initY ?: 270,
                image.cols() - 100,
                bitmapTrimmed.height / 3
            )
        }
        // OpenCV Mats count references, so the sub-Mat keeps the pixel data alive after image and
        // src are released. The caller must release the returned Mat.
        return Mat(image, initRect).also { image.release(); src.release() }
    }

    /**
     * Example: if the first pass gives a 1000 wide by 2800 tall Mat, the ratio 2.8 exceeds 2.7 and
     * the source is trimmed again at 30.0. If instead the result is 1500 tall from a 2400 tall
     * source, 0.625 is below 0.75 and the retry uses 5.0. The retry result is kept without
     * checking it again.
     */
    private fun initTrimming() {
        matTrimmed = OpenCvTool.extractByBrightness(bitmapSrc, thresh)
        if (matTrimmed.height().toFloat() / matTrimmed.width() > 2.7) {
            matTrimmed = OpenCvTool.extractByBrightness(bitmapSrc, 30.0)

        } else if (matTrimmed.height().toFloat() / bitmapSrc.height < 0.75f) {
            matTrimmed = OpenCvTool.extractByBrightness(bitmapSrc, 5.0)
        }
        // Both forms of the trimmed image stay alive until recycle().
        bitmapTrimmed = OpenCvTool.matToBitmap(matTrimmed)
    }

    // 핑크 텍스트, 녹색 텍스트
    private fun optimizeEventTitleArea(src: Mat) {
        // The paddings come from the incoming area, not from each candidate. Example: a 74 px tall
        // src gives topPadding 11 (11.1 truncated) and bottomPadding 10 (10.36 truncated).
        val topPadding = (src.height() * 0.15).toInt()
        val bottomPadding = (src.height() * 0.14).toInt()
        // 먼저 넓은 범위로 이벤트 제목 후보 구역 가져오기
        arrayListOf(
            TitleColorRange.PINK_WIDE,
            TitleColorRange.BLUE_WIDE,
            TitleColorRange.GREEN_WIDE
        ).forEach { it ->
            // 이벤트 제목 후보 얻기
            val firstExtractArea = OpenCvTool.extractAreaByColor(src, it.from, it.to)
            // A null result means this color range found nothing, so the loop moves on to the next
            // range.
            val firstBiggestAreaRect = OpenCvTool.extractBiggestAreaRect(firstExtractArea)
            firstExtractArea.release()
            if (firstBiggestAreaRect == null) {
                Log.d(
                    "UmaAssistant",
                    "영역의 색 추출 결과 없음 : first ${it.titleColor.name}"
                )
                // return@forEach only ends this lambda call, so it works like continue.
                // rectEventTitle and titleColorRange keep their earlier values.
                return@forEach
            }
            // A candidate must span at least half the src width and 73% of its height. For a 660
            // by 74 src that is 330 px and 54.02 px.
            val firstExtractedMat = OpenCvTool.safeExtractRoi(src, firstBiggestAreaRect)
            // 후보 크기 검사
            if (firstExtractedMat.width() < src.width() * 0.5) {
                Log.d(
                    "UmaAssistant",
                    "firstExtractedMat width 미달 ${firstExtractedMat.width()} < ${src.width() * 0.5}"
                )
                firstExtractedMat.release()
                return@forEach
            }
            if (firstExtractedMat.height() < src.height() * 0.73) {
                Log.d(
                    "UmaAssistant",
                    "firstExtractedMat height 미달 ${firstExtractedMat.height()} < ${src.height() * 0.73}"
                )
                firstExtractedMat.release()
                return@forEach
            }
            // 상하단 여백을 제외한 중앙 영역만 검사
            val centerHeight = firstExtractedMat.height() - topPadding - bottomPadding
            // The second color pass looks only at the middle band between the paddings. Example: a
            // 60 px tall candidate leaves a 39 px strip (60 - 11 - 10).
            val strip = OpenCvTool.safeExtractRoi(
                firstExtractedMat,
                Rect(
                    0, topPadding, firstExtractedMat.width(), centerHeight
                )
            )
            val lastExtractArea = OpenCvTool.extractAreaByColor(strip, it.from, it.to)
            strip.release()
            // 균일하게 추출된 경우만 정답으로 처리
            val lastExtractRect = OpenCvTool.extractBiggestAreaRect(lastExtractArea)
            lastExtractArea.release()
            if (lastExtractRect == null) {
                Log.d(
                    "UmaAssistant",
                    "영역의 색 추출 결과 없음 : last"
                )
                firstExtractedMat.release()
                return@forEach
            }
            // lastExtractRect 기반 처리 , 좌우 검사는 이곳에서
            val sidePadding = 3
            // x moves right by 3 and width shrinks by 3, so only the left edge moves in while the
            // right edge stays put.
            lastExtractRect.x += sidePadding
            lastExtractRect.width -= sidePadding
            // The final rect is relative to firstExtractedMat and covers its full height.
            rectEventTitle = Rect(
                lastExtractRect.x, 0,
                lastExtractRect.width, firstExtractedMat.height()
            )
            Log.d(
                "UmaAssistant", "영역의 색 추출 size: ${rectEventTitle!!.width} * " +
                        "${rectEventTitle!!.height} = ${rectEventTitle!!.width * rectEventTitle!!.height}"
            )
            // The refined width must still reach half of src's width, or the range is dropped and
            // rectEventTitle is cleared back to null.
            if (rectEventTitle!!.width < src.width() * 0.5) {
                firstExtractedMat.release()
                Log.d(
                    "UmaAssistant",
                    "최종 크기 미달 ${rectEventTitle!!.width} * ${rectEventTitle!!.height}"
                )
                rectEventTitle = null
                return@forEach
            }
            if (rectEventTitle!!.height < centerHeight * 0.5) {
                firstExtractedMat.release()
                Log.d(
                    "UmaAssistant",
                    "최종 크기 미달 ${rectEventTitle!!.width} * ${rectEventTitle!!.height}"
                )
                rectEventTitle = null
                return@forEach
            }
            // 제대로 추출한 것 같음. 반환할 bitmap 만들기
            titleColorRange = it
            bitmapEventTitle = OpenCvTool
                .matToBitmap(
                    OpenCvTool.safeExtractRoi(firstExtractedMat, rectEventTitle!!)
                )
            firstExtractedMat.release()
            return@optimizeEventTitleArea
        }
    }

    /**
     * DEPRECATED_extractTitleArea 전용, rect 의 너비를 높이의 7.6 배로 제한
     */
    private fun optimizeTitleAreaRect(rect: Rect): Rect {
        // A copy is made so the caller's Rect is left as it is. Example: a rect 50 px high is
        // capped at 380 px wide (50 * 7.6), and narrower rects pass through unchanged.
        val currentRect = Rect(rect.x, rect.y, rect.width, rect.height)

        val ratio = 7.6
        val maxWidth = (rect.height * ratio).toInt()

        if (currentRect.width > maxWidth) currentRect.width = maxWidth

        return currentRect
    }

    /**
     * 기존 함수, 초기 y 값 매개변수로 제공해야함
     */
    fun DEPRECATED_extractTitleArea(startY: Int) {
        // Stored so that DEPRECATED_cropSrc starts its band at this y.
        initY = startY

        val originMat = Mat()
        Utils.bitmapToMat(bitmapSrc, originMat)

        // A clone is passed because DEPRECATED_cropSrc releases its argument. originMat stays
        // valid for the release below.
        val croppedMat = DEPRECATED_cropSrc(originMat.clone())

        // 지표 텍스트 색 영역
        val colorRanges = arrayListOf(
            TitleColorRange.PINK,
            TitleColorRange.BLUE,
            TitleColorRange.GREEN
        )
        for (range in colorRanges) {

            val matInRange = OpenCvTool.extractAreaByColor(croppedMat, range.from, range.to)
            // matInRange is released before the elvis, so a null rect still frees it before
            // continue.
            val biggestAreaRect = OpenCvTool.extractBiggestAreaRect(matInRange).also { matInRange.release() } ?: continue
            rectEventTitle = optimizeTitleAreaRect(biggestAreaRect)

            val area = rectEventTitle!!.width * rectEventTitle!!.height
            // Example: a capped rect of 380 by 50 has area 19000 and width at least 250, so it is
            // accepted. A 228 by 30 rect (area 6840) is rejected. When no range passes,
            // rectEventTitle holds the last candidate tried.
            val isValidArea = area >= 15000f && rectEventTitle!!.width >= rectEventTitle!!.height * 5

            if (isValidArea) {
                bitmapEventTitle =
                    OpenCvTool.matToBitmap(OpenCvTool.safeExtractRoi(croppedMat, rectEventTitle!!))
                titleColorRange = range
                break
            }
        }
        croppedMat.release()
        originMat.release()
    }

    /**
     * 메인 이벤트 아이템의 이름 영역 추출
     */
    fun extractMainEventItemArea() {
        // This throws IllegalStateException when trimming cut the height below 75% of bitmapSrc.
        // The second rect of the pair is the item area.
        val (_, itemAreaRect) = getPositionsFromRatio(bitmapTrimmed)
        rectEventItem = itemAreaRect

        // The rect is measured on bitmapTrimmed, which has the same size as matTrimmed, so it
        // indexes matTrimmed directly.
        val matInitArea = OpenCvTool.safeExtractRoi(matTrimmed, itemAreaRect)
        bitmapMainEventItem = OpenCvTool.matToBitmap(matInitArea)

        matInitArea.release()
    }

    /**
     * 이벤트 타이틀 추출
     */
    fun extractTitle() {
        val (titleAreaRect, _) = getPositionsFromRatio(bitmapTrimmed)
        Logger.debug("initRect.x ${titleAreaRect.x}")
        Logger.debug("initRect.y ${titleAreaRect.y}")
        val matInitArea = OpenCvTool.safeExtractRoi(matTrimmed, titleAreaRect)
        // This fills rectEventTitle, titleColorRange and bitmapEventTitle only when a color range
        // passes. Otherwise it leaves them as they were.
        optimizeEventTitleArea(matInitArea)
        // Falls back to the unrefined ratio-based rect, given in matTrimmed coordinates.
        // bitmapEventTitle is not filled on this path.
        if (rectEventTitle == null) {
            rectEventTitle = titleAreaRect
        }
        // matInitArea can be released here because any accepted crop has already been copied into
        // bitmapEventTitle by matToBitmap.
        matInitArea.release()
    }

    /**
     *  이벤트 타이틀 rect 가 matTrimmed 기준임을 담고 있음
     */
    private fun getPositionsFromRatio(src: Bitmap): Pair<Rect, Rect> {
        val w = src.width
        val h = src.height

        // The ratio selects the branch below, while the 0.75 guard compares the trimmed height
        // against the untrimmed source height.
        val ratio = h.toFloat() / w.toFloat()

        if ((src.height.toFloat() / bitmapSrc.height) < 0.75f)
            throw IllegalStateException("높이가 너무 많이 작아졌습니다.")

        val maxRatio = 2.6f
        val screenCaptureH: Int
        val screenCaptureW: Int
        val screenCaptureX: Int
        val screenCaptureY: Int

        val borderScreenCaptureW: Int
        val borderScreenCaptureX: Int
        val borderScreenCaptureY: Int

        // Branches are tested in ascending order, and the first bound the ratio falls under wins.
        // Example: 1080 by 2340 gives 2.1667 and lands under 2.17f, yielding y 354, h 74, x 161
        // (74*2.18), w 660 (74*8.93) and borderY 1235.
        if (ratio < 1.8f) {

            screenCaptureY = (h * 0.1838542f).toInt()

            screenCaptureH = (h * 0.038542f).toInt()
            screenCaptureX = (screenCaptureH * 2.213f).toInt()
            screenCaptureW = (screenCaptureH * 8.88f).toInt()


            borderScreenCaptureY = (h * 0.53125f).toInt()

            // Only this branch sizes the item box from the height. Example: h 1920 gives boxW 852.
            val boxW = (h * 0.44427f).toInt()
            borderScreenCaptureW = boxW
            // Integer division centers the box. In the 1080 wide example, boxW 853 gives x 113
            // from (1080-853)/2.
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 1.85f) {

            screenCaptureY = (h * 0.179166f).toInt()

            screenCaptureH = (h * 0.036979f).toInt()
            screenCaptureX = (screenCaptureH * 2.268f).toInt()
            screenCaptureW = (screenCaptureH * 8.845f).toInt()

            borderScreenCaptureY = (h * 0.53125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 1.9f) {
            screenCaptureY = (h * 0.175f).toInt()

            screenCaptureH = (h * 0.035416f).toInt()
            screenCaptureX = (screenCaptureH * 2.338f).toInt()
            screenCaptureW = (screenCaptureH * 9.044f).toInt()
            borderScreenCaptureY = (h * 0.53125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 1.95f) {
            screenCaptureY = (h * 0.171875f).toInt()

            screenCaptureH = (h * 0.034375f).toInt()
            screenCaptureX = (screenCaptureH * 2.348f).toInt()
            screenCaptureW = (screenCaptureH * 9.121f).toInt()
            borderScreenCaptureY = (h * 0.53125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2f) {
            screenCaptureY = (h * 0.1625f).toInt()

            screenCaptureH = (h * 0.033333f).toInt()
            screenCaptureX = (screenCaptureH * 2.265f).toInt()
            screenCaptureW = (screenCaptureH * 9.047f).toInt()
            borderScreenCaptureY = (h * 0.53125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.05f) {
            screenCaptureY = (h * 0.1625f).toInt()

            screenCaptureH = (h * 0.033333f).toInt()
            screenCaptureX = (screenCaptureH * 2.265f).toInt()
            screenCaptureW = (screenCaptureH * 9.047f).toInt()
            borderScreenCaptureY = (h * 0.528125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.1f) {
            screenCaptureY = (h * 0.158854f).toInt()

            screenCaptureH = (h * 0.032819f).toInt()
            screenCaptureX = (screenCaptureH * 2.238f).toInt()
            screenCaptureW = (screenCaptureH * 8.6f).toInt()
            borderScreenCaptureY = (h * 0.528125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.15f) {
            screenCaptureY = (h * 0.1546875f).toInt()

            screenCaptureH = (h * 0.0317965f).toInt()
            screenCaptureX = (screenCaptureH * 2.3f).toInt()
            screenCaptureW = (screenCaptureH * 8.95f).toInt()
            borderScreenCaptureY = (h * 0.528125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.17f) {
            screenCaptureY = (h * 0.1515625f).toInt()

            screenCaptureH = (h * 0.0317965f).toInt()
            screenCaptureX = (screenCaptureH * 2.18f).toInt()
            screenCaptureW = (screenCaptureH * 8.93f).toInt()
            borderScreenCaptureY = (h * 0.528125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.2f) {
            screenCaptureY = (h * 0.149479f).toInt()

            screenCaptureH = (h * 0.030729f).toInt()
            screenCaptureX = (screenCaptureH * 2.22f).toInt()
            screenCaptureW = (screenCaptureH * 9.017f).toInt()
            borderScreenCaptureY = (h * 0.528125f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.22f) {

            screenCaptureY = (h * 0.149479f).toInt()
            screenCaptureH = (h * 0.030729f).toInt()
            screenCaptureX = (screenCaptureH * 2.22f).toInt()
            screenCaptureW = (screenCaptureH * 9.017f).toInt()

            borderScreenCaptureY = (h * 0.52552f).toInt()
            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.26f) {
            screenCaptureY = (h * 0.146354f).toInt()

            screenCaptureH = (h * 0.028125f).toInt()
            screenCaptureX = (screenCaptureH * 2.389f).toInt()
            screenCaptureW = (screenCaptureH * 9.63f).toInt()
            borderScreenCaptureY = (h * 0.52552f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < 2.3f) {
            screenCaptureY = (h * 0.146354f).toInt()

            screenCaptureH = (h * 0.028125f).toInt()
            screenCaptureX = (screenCaptureH * 2.389f).toInt()
            screenCaptureW = (screenCaptureH * 9.63f).toInt()
            borderScreenCaptureY = (h * 0.52552f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else if (ratio < maxRatio) {
            screenCaptureY = (h * 0.140625f).toInt()

            screenCaptureH = (h * 0.028125f).toInt()
            screenCaptureX = (screenCaptureH * 2.352f).toInt()
            screenCaptureW = (screenCaptureH * 8.93f).toInt()
            borderScreenCaptureY = (h * 0.52552f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)

        } else {
            // default
            screenCaptureY = (h * 0.1224).toInt()

            screenCaptureH = (h * 0.02495f).toInt()
            screenCaptureX = (screenCaptureH * 2.2968f).toInt()
            screenCaptureW = (screenCaptureH * 9.0f).toInt()
            borderScreenCaptureY = (h * 0.52552f).toInt()

            val boxW = (w * 0.79f).toInt()
            borderScreenCaptureW = boxW
            borderScreenCaptureX = ((w - boxW) / 2)
        }

        val initRect = Rect(
            screenCaptureX, screenCaptureY,
            screenCaptureW, screenCaptureH
        )
        // The item box height is 12% of its width. A width of 853 gives 102 after truncation.
        val borderRect = Rect(
            borderScreenCaptureX, borderScreenCaptureY,
            borderScreenCaptureW, (borderScreenCaptureW * 0.12f).toInt()
        )

        return Pair(initRect, borderRect)
    }

    /**
     * 이벤트 타이틀 텍스트 추출
     */
    fun readEventTitleText(trimBlur: Boolean = false) {
        Log.d("UmaAssistant", "readEventTitleText 진입")
        // Without a prior successful extractTitle, or DEPRECATED_extractTitleArea, this throws
        // IllegalAccessError.
        var src = bitmapEventTitle ?: throw IllegalAccessError("결과가 없습니다")
        if (trimBlur) {
            // bitmapToGray returns a bitmap that replaces src. The original bitmapEventTitle is
            // then left in place and src points to the gray bitmap.
            src = OpenCvTool.bitmapToGray(src)
        }
        val ocrText: String
        val oct = measureTimeMillis {
            ocrText = OcrTool.readText(src)
            // src is recycled right after reading. When trimBlur is false this is bitmapEventTitle
            // itself, so that bitmap cannot be read again afterwards.
            src.recycle()
        }
        Logger.debug("OCR Read 소요 시간 title : ${oct}ms")
        // Only the processed text is stored, and the raw OCR string is discarded.
        textEventTitle = OcrTool.processOcrText(ocrText)
    }

    /**
     * 메인 이벤트 아이템 텍스트 추출
     */
    fun readEventItemText() {
        // Needs extractMainEventItemArea first. Unlike the title path, the item bitmap is not
        // recycled here and remains owned until recycle().
        if (bitmapMainEventItem == null) throw IllegalAccessError("결과가 없습니다")
        val ocrText: String
        val oct = measureTimeMillis {
            ocrText = OcrTool.readText(bitmapMainEventItem!!)
        }
        Logger.debug("OCR Read 소요 시간 item : ${oct}ms")
        textMainEventItem = OcrTool.processOcrText(ocrText)
    }

    fun test(): Bitmap {
        // Returns the owned bitmap itself, so recycle() also invalidates what this returned.
        return bitmapTrimmed
    }

    /**
     * bitmap 컬렉션 메모리 해제, 객체 속성 Initializing
     */
    fun recycle() {
        // bitmapTrimmed is always initialized by construction, so this call does not throw for a
        // missing lateinit. The text fields and initY are left unchanged.
        bitmapTrimmed.recycle()
        bitmapEventTitle?.recycle()
        bitmapMainEventItem?.recycle()

        rectEventTitle = null
        rectEventItem = null
        titleColorRange = null

        matTrimmed.release()
    }

    /**
     * 스크린샷 처리 속성을 문자열 맵으로 반환
     */
    fun getAttributesMap(): Map<String, String> {
        // Null fields render as the text "null". Example: before any extraction eventItemArea
        // reads "(null, null) null * null".
        return mapOf(
            "initY" to initY.toString(),
            "textEventTitle" to textEventTitle,
            "textMainEventItem" to textMainEventItem,

            "titleColorRange" to (titleColorRange?.titleColor?.name).toString(),

            "eventTitleArea" to
                    "(${rectEventTitle?.x}, ${rectEventTitle?.y}) ${rectEventTitle?.width} * ${rectEventTitle?.height}",

            "eventItemArea" to
                    "(${rectEventItem?.x}, ${rectEventItem?.y}) ${rectEventItem?.width} * ${rectEventItem?.height}"
        )
    }

    fun isRecycled(): Boolean {
        // Reports only bitmapSrc, which recycle() does not touch, so this reflects what the caller
        // did with bitmapSrc.
        return bitmapSrc.isRecycled
    }
}
