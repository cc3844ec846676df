// Stand-in for OpenCV's Android Utils: copies Bitmap pixels to and from an RGBA Mat (CV_8UC4).
package org.opencv.android;

import android.graphics.Bitmap;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] argb = new int[w * h];
        // Any bitmap config is read here through getPixels, while OpenCV's bitmapToMat accepts
        // only ARGB_8888 and RGB_565 bitmaps.
        bmp.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] rgba = new byte[w * h * 4];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            rgba[i * 4] = (byte) (p >> 16);
            rgba[i * 4 + 1] = (byte) (p >> 8);
            rgba[i * 4 + 2] = (byte) p;
            rgba[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /** The Mat is CV_8UC1 (gray), CV_8UC3 (RGB) or CV_8UC4 (RGBA), of the bitmap's size. */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols(), h = mat.rows();
        // A size mismatch throws IllegalArgumentException in this stub, whereas OpenCV's native
        // check throws CvException.
        if (w != bmp.getWidth() || h != bmp.getHeight()) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        Mat rgba = new Mat();
        if (mat.channels() == 1) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        } else {
            // Any channel count other than 1 or 3 is copied as RGBA here, with no check of type or
            // depth. OpenCV accepts only CV_8UC1, CV_8UC3 and CV_8UC4 and throws CvException for
            // anything else.
            mat.copyTo(rgba);
        }
        byte[] bytes = new byte[w * h * 4];
        rgba.get(0, 0, bytes);
        rgba.release();
        int[] argb = new int[w * h];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (bytes[i * 4 + 3] & 0xff) << 24 | (bytes[i * 4] & 0xff) << 16
                    | (bytes[i * 4 + 1] & 0xff) << 8 | (bytes[i * 4 + 2] & 0xff);
        }
        bmp.setPixels(argb, 0, w, 0, 0, w, h);
    }
}
