/*
 * Checks TestActivity with the stub server reset and the db language set to KOR. Each colour
 * preset button must fill the six HSV fields from its range, and a scan of the shown image at
 * threshold 10 must leave the result text empty.
 */
package com.tordabex.uma.view.test

import android.content.Context
import android.view.View
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.LaunchApp
import com.tordabex.uma.R
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TestActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun presetsFillTheFieldsAndTheTestButtonScansTheShownImage() {
        StubServer.start().reset()
        Lang.setDbLang(context, DbLang.KOR)
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        LaunchApp.settle(6000)
        for ((button, range) in listOf(R.id.test_load_pink to TitleColorRange.PINK,
                R.id.test_load_blue to TitleColorRange.BLUE, R.id.test_load_green to TitleColorRange.GREEN)) {
            activity.findViewById<View>(button).performClick()
            // The fields run min H, S, V then max H, S, V, matching the first three values of from
            // and then of to.
            assertEquals((range.from.`val`.take(3) + range.to.`val`.take(3)).map { it.toString() },
                activity.run { listOf(editHmin, editSmin, editVmin, editHmax, editSmax, editVmax) }.map { it.text.toString() })
        }
        // the shown image scans to its event (no title box or no event in the db throws out of the click)
        activity.editThresh.setText("10")
        activity.findViewById<View>(R.id.test_button).performClick()
        assertEquals("", activity.findViewById<android.widget.TextView>(R.id.testTextResult).text.toString())
    }
}
