// Stand-in for tess-two's TessBaseAPI: hands on to the host libtesseract through tess4j (TessAPI1).
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;
import com.sun.jna.Pointer;
import java.io.File;
import java.nio.ByteBuffer;
import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI1;

public class TessBaseAPI {
    private final ITessAPI.TessBaseAPI handle = TessAPI1.TessBaseAPICreate();

    /** datapath is the folder that holds tessdata/; language e.g. "kor+eng". */
    public boolean init(String datapath, String language) {
        // No datapath checks here; tess-two throws IllegalArgumentException if tessdata is
        // missing.
        return TessAPI1.TessBaseAPIInit3(handle, new File(datapath, "tessdata").getPath(), language) == 0;
    }

    /** Frees the image and recognition results, keeps the loaded language data. */
    public void clear() {
        TessAPI1.TessBaseAPIClear(handle);
    }

    public void setImage(Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] argb = new int[w * h];
        bmp.getPixels(argb, 0, w, 0, 0, w, h);
        ByteBuffer rgba = ByteBuffer.allocateDirect(w * h * 4);
        for (int p : argb) {
            rgba.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
        }
        rgba.flip();
        TessAPI1.TessBaseAPISetImage(handle, rgba, w, h, 4, w * 4);
    }

    public String getUTF8Text() {
        Pointer text = TessAPI1.TessBaseAPIGetUTF8Text(handle);
        if (text == null) return null;
        String s = text.getString(0, "UTF-8");
        TessAPI1.TessDeleteText(text);
        return s;
    }
}
