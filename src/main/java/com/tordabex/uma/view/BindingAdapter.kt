/*
 * Data-binding adapters: one sets text size in scaled pixels, the other loads an asset image into
 * an ImageView.
 */
package com.tordabex.uma.view

import android.graphics.BitmapFactory
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.tordabex.uma.common.ImageTool

@BindingAdapter("bindTextSize")
fun bindTextSize(textView: TextView, size: Float) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

@BindingAdapter("bindImageChampName")
fun loadImage(view: ImageView, imgName: String?) {
    // Null or empty names leave the current image untouched; ImageTool.getWebpPath supplies the
    // asset path.
    imgName?.let {
        if(imgName != "") {
            Log.d("load Image", imgName)
            val istr = view.resources.assets.open(ImageTool.getWebpPath(imgName))
            val bitmap = istr.use { BitmapFactory.decodeStream(it) }
            view.setImageBitmap(bitmap)
        }
    }
}
