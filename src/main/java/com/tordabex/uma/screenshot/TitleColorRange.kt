package com.tordabex.uma.screenshot

import Q5.d_2
import com.tordabex.uma.R

object TitleColorRange {
    /**
     * from and to are HSV bounds as used by extractAreaByColor. The WIDE variants share the key
     * and drawable of their narrow pair, so they are told apart only by their bounds.
     */
    class Range(val titleColor: TitleColor, val drawableId: Int, val from: d_2, val to: d_2, val key: String)
    val PINK = Range(TitleColor.PINK, R.drawable.title_box_pink, d_2(165.0, 105.0, 230.0), d_2(179.0, 150.0, 255.0), "PINK")
    /**
     * Looser bounds than PINK: hue 160-180, saturation 90-180, value 50-255.
     */
    val PINK_WIDE = Range(TitleColor.PINK, R.drawable.title_box_pink, d_2(160.0, 90.0, 50.0), d_2(180.0, 180.0, 255.0), "PINK")
    val BLUE = Range(TitleColor.BLUE, R.drawable.title_box_blue, d_2(101.0, 157.0, 243.0), d_2(105.0, 206.0, 253.0), "BLUE")
    val BLUE_WIDE = Range(TitleColor.BLUE, R.drawable.title_box_blue,  d_2(90.0, 120.0, 50.0), d_2(110.0, 250.0, 255.0), "BLUE")
    val GREEN = Range(TitleColor.GREEN, R.drawable.title_box_green,  d_2(44.0, 217.0, 203.6), d_2(47.0, 228.0, 223.0), "GREEN")
    val GREEN_WIDE = Range(TitleColor.GREEN, R.drawable.title_box_green,  d_2(40.0, 150.0, 50.0), d_2(50.0, 255.0, 255.0), "GREEN")

}
