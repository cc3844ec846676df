// Part of the phone-screen stand-in (PhoneScreen), registered for every Robolectric run in
// src/test/resources/robolectric.properties.
package com.tordabex.uma.stub

import android.media.Image
import android.media.ImageReader
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's ImageReader images carry no pixels: a frame posted to the reader's surface gets
 * PhoneScreen's pixels as its one plane (4 bytes a pixel).
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowScreenFrame : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject
    private lateinit var image: Image

    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any {
        val reader = ReflectionHelpers.getField<ImageReader>(image, "this\$0")
        val planeClass = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane")
        val constructor = planeClass.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
        constructor.isAccessible = true
        // Ignores numPlanes and format: always one plane of 4-byte pixels, where Android gives YUV
        // formats three planes.
        val planes = java.lang.reflect.Array.newInstance(planeClass, 1)
        java.lang.reflect.Array.set(planes, 0, constructor.newInstance(image, reader.width * 4, 4, PhoneScreen.frame(reader.width, reader.height)))
        return planes
    }
}
