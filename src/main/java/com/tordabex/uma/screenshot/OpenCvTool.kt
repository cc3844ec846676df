package com.tordabex.uma.screenshot

import Q5.c_2
import Q5.d_2
import Q5.e_2
import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

object OpenCvTool {
    /**
     * Grayscale, then a fixed binary threshold: the biggest bright region's bounding box becomes
     * the crop. Returns the full image as a Mat when no region is found.
     */
    fun extractByBrightness(bitmap: Bitmap, threshold: Double = 29.0): Mat {
        val src = this.bitmapToMat(bitmap)
        Imgproc.b(
            /* src = */ src,
            /* dst = */ src,
            /* code = */ Imgproc.COLOR_BGR2GRAY
        )
        Imgproc.f(
            /* src = */ src,
            /* dst = */ src,
            /* thresh = */ threshold,
            /* type = */ Imgproc.THRESH_BINARY
        )

        // The crop is taken from a fresh colour Mat, because src now holds the thresholded gray
        // image and is released just below.
        val cropRect: c_2 = this.extractBiggestAreaRect(src) ?: return this.bitmapToMat(bitmap)
        src.g()

        // A Mat built with a rect is a view into its parent, so the returned ROI shares pixels
        // with that fresh Mat.
        return Mat(this.bitmapToMat(bitmap), cropRect)
    }

    private fun getBoundaryRects(mat: Mat): ArrayList<c_2> {
        val res = this.getContours(mat).first

        val rects = ArrayList<c_2>()
        for (i in res.indices) {
            val rect = Imgproc.a(res[i])
            rects.add(rect)
        }
        return rects
    }

    /**
     * Return (detected objects, object relations)
     * */
    private fun getContours(mat: Mat): Pair<ArrayList<Mat>, Mat> {
        // Works on a copy so Otsu thresholding never alters the caller's Mat.
        val tmp = mat.clone()
        Imgproc.f(
            /* src = */ tmp,
            /* dst = */ tmp,
            /* thresh = */ 0.0,
            /* type = */ Imgproc.THRESH_OTSU
        )

        val res = ArrayList<Mat>()
        val hierarchy = Mat()
        Imgproc.c(
            /* image = */ tmp,
            /* contours = */ res,
            /* hierarchy = */ hierarchy
        )
        tmp.g()

        return Pair(res, hierarchy)
    }

    fun matToBitmap(mat: Mat): Bitmap {
        val newBitmap = Bitmap.createBitmap(mat.c(), mat.h(), Bitmap.Config.ARGB_8888)

        Utils.b(newBitmap, mat)
        return newBitmap
    }

    fun extractAreaByColor(mat: Mat, from: d_2, to: d_2): Mat {
        val src = mat.clone()
        val hsv = src.clone()

        Imgproc.b(
            /* src = */ src,
            /* dst = */ hsv,
            /* code = */ Imgproc.COLOR_RGB2HSV
        )

        // Threshold the HSV image
        Core.b(
            /* src = */ hsv,
            /* lowerb = */ from,
            /* upperb = */ to,
            /* dst = */ hsv
        )

        src.g()
        return hsv
    }

    fun bitmapToMat(bitmap: Bitmap): Mat {
        val mat = Mat()
        Utils.a(bitmap, mat)
        return mat
    }

    /**
     * Picks the contour bounding box with the largest width times height; the first one wins a
     * tie. Null when there are no contours.
     */
    fun extractBiggestAreaRect(binaryMat: Mat): c_2? {
        val src = binaryMat.clone()
        val rects = this.getBoundaryRects(src)
        src.g()

        if (rects.size == 0) return null
        var maxRect = rects[0]
        for (rect in rects) {
            // Area is computed in Double so a large width times height cannot overflow Int.
            if ((rect.c.toDouble() * rect.d) > (maxRect.c.toDouble() * maxRect.d)) {
                maxRect = rect
            }
        }
        return maxRect
    }

    /**
     * Otsu picks the threshold itself, so the 0.0 passed is ignored; the 3x3 kernel then smooths
     * the binary result before it becomes a bitmap.
     */
    fun bitmapToGray(bitmap: Bitmap): Bitmap {
        val src = this.bitmapToMat(bitmap)
        Imgproc.b(
            /* src = */ src,
            /* dst = */ src,
            /* code = */ Imgproc.COLOR_BGR2GRAY
        )
        Imgproc.f(
            /* src = */ src,
            /* dst = */ src,
            /* thresh = */ 0.0,
            /* type = */ Imgproc.THRESH_OTSU
        )
        val element: Mat = Imgproc.d(
            /* ksize = */  e_2(3.0, 3.0)
        )
        Imgproc.e(
            /* src = */ src,
            /* dst = */ src,
            /* kernel = */ element
        )
        return this.matToBitmap(src)
    }

    /**
     * Clamps the rect to the Mat: the size is cut to the Mat's bounds first, then x or y is
     * shifted back so the rect ends at the edge. For example, on a 100-wide Mat a rect at x=80
     * with width 40 becomes x=60, width 40.
     */
    fun safeExtractRoi(mat: Mat, rect: c_2): Mat {
        var width = rect.c
        var height = rect.d
        var x = rect.a
        var y = rect.b

        if (mat.j() < width) {
            width = mat.j()
        }
        if (mat.f() < height) {
            height = mat.f()
        }

        if (mat.j() < (rect.a + width)) {
            x = mat.j() - width
        }
        if (mat.f() < (rect.b + height)) {
            y = mat.f() - height
        }
        val rect = c_2(x, y, width, height)

        return Mat(mat, rect)
    }
}
