/*
 * Holds one screen layout: screen size, in-game area offset and height, title and main-item pixel
 * boxes, and full-screen and folded flags.
 */
package com.tordabex.uma.screenshot

data class DeviceScreenshotProperty(
    val screenWidth: Int,
    val screenHeight: Int,
    val initY: Int,
    val ingameHeight: Int,
    val titleX: Int,
    val titleY: Int,
    val titleWidth: Int,
    val titleHeight: Int,
    val mainItemX: Int,
    val mainItemY: Int,
    val mainItemWidth: Int,
    val mainItemHeight: Int,
    val isFullScreen: Boolean,
    val isFolded: Boolean,
)
