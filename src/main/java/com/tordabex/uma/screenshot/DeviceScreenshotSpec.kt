/*
 * Keeps a fixed table of screen layouts keyed by model code and finds the layouts that fit a
 * running device. The companion builds the table once and derives the key list from it in the same
 * order. findProperties matches the device model against those keys by substring, then filters
 * that model's layouts by exact screen width. Callers get back every layout that fits, which may
 * be none, one or several. When there are several, the caller must choose among them using fields
 * such as isFullScreen or isFolded.
 */
package com.tordabex.uma.screenshot

/**
 * Pairs a model key with its candidate layouts, so one key can carry several entries for different
 * widths and window states.
 */
class DeviceScreenshotSpec (
    val modelKey: String,
    val positions: List<DeviceScreenshotProperty>
) {
    companion object {
        /**
         * Specs are searched in list order, so if a device model contained more than one key, the
         * earliest listed spec would win. Some specs list the same width more than once with
         * different initY and flags, so a width alone does not always pick a single layout.
         */
        private val reservedDeviceSpecs = listOf(
            DeviceScreenshotSpec(
                modelKey = "SM-F926",
                positions = listOf(
                    DeviceScreenshotProperty(
                        screenWidth = 840, screenHeight = 2289, initY = 183, ingameHeight = 1967, titleX = 130, titleY = 460, titleWidth = 506, titleHeight = 52, mainItemX = 90, mainItemY = 1216, mainItemWidth = 626, mainItemHeight = 84, isFullScreen = false, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 840, screenHeight = 2289, initY = 140, ingameHeight = 1967, titleX = 130, titleY = 417, titleWidth = 506, titleHeight = 52, mainItemX = 90, mainItemY = 1173, mainItemWidth = 626, mainItemHeight = 84, isFullScreen = true, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 1768, screenHeight = 2208, initY = 0, ingameHeight = 2208, titleX = 192, titleY = 408, titleWidth = 752, titleHeight = 78, mainItemX = 402, mainItemY = 1173, mainItemWidth = 920, mainItemHeight = 127, isFullScreen = true, isFolded = false
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 1768, screenHeight = 2208, initY = 88, ingameHeight = 2120, titleX = 184, titleY = 479, titleWidth = 734, titleHeight = 78, mainItemX = 416, mainItemY = 1217, mainItemWidth = 890, mainItemHeight = 117, isFullScreen = false, isFolded = false
                    ),
                )
            ),
            DeviceScreenshotSpec(
                modelKey = "SM-F936",
                positions = listOf(
                    DeviceScreenshotProperty(
                        screenWidth = 904, screenHeight = 2316, initY = 87, ingameHeight = 2229, titleX = 138, titleY = 384, titleWidth = 547, titleHeight = 58, mainItemX = 98, mainItemY = 1253, mainItemWidth = 675, mainItemHeight = 91, isFullScreen = true, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 904, screenHeight = 2316, initY = 127, ingameHeight = 2115, titleX = 138, titleY = 424, titleWidth = 547, titleHeight = 58, mainItemX = 98, mainItemY = 1237, mainItemWidth = 675, mainItemHeight = 91, isFullScreen = false, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 1812, screenHeight = 2176, initY = 0, ingameHeight = 2176, titleX = 192, titleY = 408, titleWidth = 739, titleHeight = 78, mainItemX = 427, mainItemY = 1158, mainItemWidth = 910, mainItemHeight = 123, isFullScreen = true, isFolded = false
                    ),
                )
            ),
            DeviceScreenshotSpec(
                modelKey = "SM-F916",
                positions = listOf(
                    DeviceScreenshotProperty(
                        screenWidth = 960, screenHeight = 2658, initY = 180, ingameHeight = 2247, titleX = 148, titleY = 495, titleWidth = 583, titleHeight = 62, mainItemX = 103, mainItemY = 1358, mainItemWidth = 712, mainItemHeight = 96, isFullScreen = false, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 870, screenHeight = 2409, initY = 163, ingameHeight = 2036, titleX = 134, titleY = 449, titleWidth = 528, titleHeight = 56, mainItemX = 92, mainItemY = 1232, mainItemWidth = 650, mainItemHeight = 85, isFullScreen = false, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 840, screenHeight = 2326, initY = 257, ingameHeight = 1967, titleX = 130, titleY = 434, titleWidth = 517, titleHeight = 53, mainItemX = 86, mainItemY = 1188, mainItemWidth = 630, mainItemHeight = 85, isFullScreen = false, isFolded = true
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 1768, screenHeight = 2208, initY = 88, ingameHeight = 2120, titleX = 184, titleY = 479, titleWidth = 734, titleHeight = 78, mainItemX = 416, mainItemY = 1217, mainItemWidth = 890, mainItemHeight = 117, isFullScreen = false, isFolded = false
                    ),
                    DeviceScreenshotProperty(
                        screenWidth = 1768, screenHeight = 2208, initY = 0, ingameHeight = 2208, titleX = 192, titleY = 408, titleWidth = 752, titleHeight = 78, mainItemX = 402, mainItemY = 1173, mainItemWidth = 920, mainItemHeight = 127, isFullScreen = true, isFolded = false
                    ),
                )
            ),
            DeviceScreenshotSpec(
                modelKey = "SM-F711",
                positions = listOf(
                    DeviceScreenshotProperty(
                        screenWidth = 1080, screenHeight = 2640, initY = 94, ingameHeight = 2546, titleX = 166, titleY = 449, titleWidth = 656, titleHeight = 69, mainItemX = 118, mainItemY = 1429, mainItemWidth = 800, mainItemHeight = 107, isFullScreen = false, isFolded = false
                    ),
                )
            ),
            DeviceScreenshotSpec(
                modelKey = "SM-F721",
                positions = listOf(
                    DeviceScreenshotProperty(
                        screenWidth = 1080, screenHeight = 2640, initY = 94, ingameHeight = 2546, titleX = 166, titleY = 449, titleWidth = 656, titleHeight = 69, mainItemX = 118, mainItemY = 1429, mainItemWidth = 800, mainItemHeight = 107, isFullScreen = false, isFolded = false
                    ),
                )
            ),
        )

        /**
         * Stays in the same order as reservedDeviceSpecs, which lets the first-match lookup below
         * follow the table order.
         */
        private val reservedDeviceModels = reservedDeviceSpecs.map { it.modelKey }

        /**
         * Returns an empty list when no key is part of deviceModel or when no layout has exactly
         * screenWidth; otherwise it returns the matches in table order. Example: a model string
         * containing SM-F916 with width 1768 yields two layouts, the non-full-screen one with
         * initY 88 first and the full-screen one with initY 0 second.
         */
        fun findProperties(
            deviceModel: String,
            screenWidth: Int
        ): List<DeviceScreenshotProperty> {
            // This is a substring match, not equality, so any model string that contains the key
            // still matches even with extra characters around it; the comparison is
            // case-sensitive.
            val targetKey =
                reservedDeviceModels.firstOrNull { deviceModel.contains(it) } ?: return emptyList()
            // Keys in the table are distinct, so this finds the same spec whose key was matched
            // above; the empty-list fallback only handles the nullable result.
            val targetSpec = reservedDeviceSpecs.firstOrNull { it.modelKey == targetKey } ?: return emptyList()
            // The width must match exactly, so a device reporting 841 instead of 840 gets no
            // layouts. For a model containing SM-F926 and width 840, both folded entries come
            // back, with the non-full-screen one first.
            return targetSpec.positions.filter { it.screenWidth == screenWidth }
        }
    }
}
