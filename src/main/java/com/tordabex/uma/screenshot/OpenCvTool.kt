/*
 * Wraps OpenCV calls for screenshot processing: converting between Android bitmaps and Mats,
 * binarizing, finding the bounding rectangles of contours, masking by HSV range and clipping
 * regions to image bounds. extractByBrightness chains these steps. It converts to gray and applies
 * a fixed threshold, then calls extractBiggestAreaRect, which goes through getBoundaryRects and
 * getContours, and finally crops a fresh color copy of the bitmap. Most intermediate Mats are
 * released once they are no longer read, and Mats handed back belong to the caller to release.
 */
package com.tordabex.uma.screenshot

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

object OpenCvTool {
    /**
     * Pixels whose gray value is above threshold become 255 and the rest 0, so with the default 29
     * a gray 30 is kept and a gray 29 is dropped. The largest bounding box of the white regions is
     * then cut out of a new, unmodified conversion of the bitmap, so the result keeps the original
     * colors. With no region found, the whole image is returned.
     */
    fun extractByBrightness(bitmap: Bitmap, threshold: Double = 29.0): Mat {
        val src = this.bitmapToMat(bitmap)
        Imgproc.cvtColor(
            /* src = */ src,
            /* dst = */ src,
            /* code = */ Imgproc.COLOR_BGR2GRAY
        )
        Imgproc.threshold(
            /* src = */ src,
            /* dst = */ src,
            /* thresh = */ threshold,
            /* maxval = */ 255.0,
            /* type = */ Imgproc.THRESH_BINARY
        )

        val cropRect: Rect? = this.extractBiggestAreaRect(src)
        src.release()
        if (cropRect == null) return this.bitmapToMat(bitmap)

        // The result is a region view sharing data with the new full Mat, not a copy of it.
        return Mat(this.bitmapToMat(bitmap), cropRect)
    }

    /**
     * Gives one axis-aligned bounding box per contour, in findContours order, and releases each
     * contour after use. An image with no contours gives an empty list.
     */
    private fun getBoundaryRects(mat: Mat): ArrayList<Rect> {
        val (res, hierarchy) = this.getContours(mat)
        hierarchy.release()

        val rects = ArrayList<Rect>()
        for (i in res.indices) {
            val rect = Imgproc.boundingRect(res[i])
            rects.add(rect)
            res[i].release()
        }
        return rects
    }

    /**
     * Return (detected objects, object relations)
     * */
    private fun getContours(mat: Mat): Pair<ArrayList<MatOfPoint>, Mat> {
        // Works on a clone so the caller's Mat is untouched. THRESH_OTSU picks the cut-off itself,
        // ignores the 0.0 passed, and needs an 8-bit single-channel input.
        val binaryMat = mat.clone()
        Imgproc.threshold(
            /* src = */ binaryMat,
            /* dst = */ binaryMat,
            /* thresh = */ 0.0,
            /* maxval = */ 255.0,
            /* type = */ Imgproc.THRESH_OTSU
        )

        val res = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        // RETR_TREE returns nested contours as well as outer ones, and CHAIN_APPROX_SIMPLE keeps
        // only segment end points. The caller must release both the contours and the hierarchy.
        Imgproc.findContours(
            /* image = */ binaryMat,
            /* contours = */ res,
            /* hierarchy = */ hierarchy,
            /* mode = */ Imgproc.RETR_TREE,
            /* method = */ Imgproc.CHAIN_APPROX_SIMPLE
        )
        binaryMat.release()

        return Pair(res, hierarchy)
    }

    fun matToBitmap(mat: Mat): Bitmap {
        val newBitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)

        Utils.matToBitmap(mat, newBitmap)
        return newBitmap
    }

    /**
     * Returns a single-channel mask that is 255 where every HSV channel lies within from..to
     * inclusive and 0 elsewhere. OpenCV's 8-bit hue runs 0 to 180, so the bounds use that scale.
     */
    fun extractAreaByColor(mat: Mat, from: Scalar, to: Scalar): Mat {
        val src = mat.clone()
        val hsv = src.clone()

        Imgproc.cvtColor(
            /* src = */ src,
            /* dst = */ hsv,
            /* code = */ Imgproc.COLOR_RGB2HSV
        )

        // Threshold the HSV image
        Core.inRange(
            /* src = */ hsv,
            /* lowerb = */ from,
            /* upperb = */ to,
            /* dst = */ hsv
        )

        src.release()
        return hsv
    }

    fun bitmapToMat(bitmap: Bitmap): Mat {
        // Utils.bitmapToMat fills the Mat with four-channel RGBA data.
        val mat = Mat()
        Utils.bitmapToMat(bitmap, mat)
        return mat
    }

    fun extractBiggestAreaRect(binaryMat: Mat): Rect? {
        val src = binaryMat.clone()
        val rects = this.getBoundaryRects(src)
        src.release()

        if (rects.size == 0) return null
        var maxRect = rects[0]
        for (rect in rects) {
            // Areas are multiplied as doubles so large sizes cannot overflow Int, and on equal
            // areas the earlier rectangle stays.
            if ((rect.width.toDouble() * rect.height) > (maxRect.width.toDouble() * maxRect.height)) {
                maxRect = rect
            }
        }
        return maxRect
    }

    /**
     * Binarizes with an Otsu threshold and erodes with a 3x3 rectangle, which shrinks white areas
     * by one pixel on each side and so thickens dark strokes. It returns a new bitmap and releases
     * the working Mat.
     */
    fun bitmapToGray(bitmap: Bitmap): Bitmap {
        val src = this.bitmapToMat(bitmap)
        Imgproc.cvtColor(
            /* src = */ src,
            /* dst = */ src,
            /* code = */ Imgproc.COLOR_BGR2GRAY
        )
        Imgproc.threshold(
            /* src = */ src,
            /* dst = */ src,
            /* thresh = */ 0.0,
            /* maxval = */ 255.0,
            /* type = */ Imgproc.THRESH_OTSU
        )
        val element: Mat = Imgproc.getStructuringElement(
            /* shape = */ Imgproc.MORPH_RECT,
            /* ksize = */  Size(3.0, 3.0)
        )
        Imgproc.erode(
            /* src = */ src,
            /* dst = */ src,
            /* kernel = */ element
        )
        element.release()
        return this.matToBitmap(src).also { src.release() }
    }

    /**
     * Shrinks the rectangle to the image size, then moves it back so it ends inside the image.
     * Example: a 100x50 image and rect (90, 10, 30, 60) give width 30, height 50, x 70 (since 120
     * > 100) and y 0 (since 60 > 50). The result shares data with mat.
     */
    fun safeExtractRoi(mat: Mat, rect: Rect): Mat {
        var width = rect.width
        var height = rect.height
        var x = rect.x
        var y = rect.y

        if (mat.width() < width) {
            width = mat.width()
        }
        if (mat.height() < height) {
            height = mat.height()
        }

        if (mat.width() < (rect.x + width)) {
            x = mat.width() - width
        }
        if (mat.height() < (rect.y + height)) {
            y = mat.height() - height
        }

        return Mat(mat, Rect(x, y, width, height))
    }
}
