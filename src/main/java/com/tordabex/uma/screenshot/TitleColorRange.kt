/*
 * Defines HSV bounds for each title box color, each paired with the color, its drawable and a key.
 * Every color has a narrow range and a wider one.
 */
package com.tordabex.uma.screenshot

import org.opencv.core.Scalar
import com.tordabex.uma.R

object TitleColorRange {
    class Range(val titleColor: TitleColor, val drawableId: Int, val from: Scalar, val to: Scalar, val key: String)
    val PINK = Range(TitleColor.PINK, R.drawable.title_box_pink, Scalar(165.0, 105.0, 230.0), Scalar(179.0, 150.0, 255.0), "PINK")
    /**
     * The wide variant shares color, drawable and key with the narrow one, so the key tells colors
     * apart but not range width.
     */
    val PINK_WIDE = Range(TitleColor.PINK, R.drawable.title_box_pink, Scalar(160.0, 90.0, 50.0), Scalar(180.0, 180.0, 255.0), "PINK")
    val BLUE = Range(TitleColor.BLUE, R.drawable.title_box_blue, Scalar(101.0, 157.0, 243.0), Scalar(105.0, 206.0, 253.0), "BLUE")
    val BLUE_WIDE = Range(TitleColor.BLUE, R.drawable.title_box_blue,  Scalar(90.0, 120.0, 50.0), Scalar(110.0, 250.0, 255.0), "BLUE")
    val GREEN = Range(TitleColor.GREEN, R.drawable.title_box_green,  Scalar(44.0, 217.0, 203.6), Scalar(47.0, 228.0, 223.0), "GREEN")
    val GREEN_WIDE = Range(TitleColor.GREEN, R.drawable.title_box_green,  Scalar(40.0, 150.0, 50.0), Scalar(50.0, 255.0, 255.0), "GREEN")

}
