/*
 * Holds the title color range, the ordered event matches without duplicate ids, and the threshold
 * that produced them.
 */
package com.tordabex.uma.screenshot.runnable

import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.TitleColorRange

class ExtractFromBitmapResult(val colorRange: TitleColorRange.Range,
                              val eventInfo: List<EventTitleWithItemAndComponents>,
                              val thresh: Double) {
}
