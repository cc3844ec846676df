/*
 * Reads an asset file fully into memory and decodes it into a Bitmap. Any exception is logged and
 * turned into a null result.
 */
package com.tordabex.uma.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object AssetReader {

    fun getBitmapFromAsset(context: Context, path: String): Bitmap? {
        return try {
            val assetManager = context.assets
            val istr = assetManager.open(path)
            val size = istr.available()
            val buffer = ByteArray(size)
            istr.read(buffer)
            istr.close()
            var bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
            // Scaling ignores the source aspect ratio, so every result is exactly 300 by 340
            // pixels, with filtering on.
            bitmap = Bitmap.createScaledBitmap(bitmap, 300, 340, true)
            bitmap
        } catch (e: Exception) {
            Logger.error(e.toString())
            null
        }
    }

}
