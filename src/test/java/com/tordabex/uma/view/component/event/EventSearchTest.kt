/*
 * Checks event search and the choice views against the Korean sample db. EventInfoView searches as
 * text is typed into its keyword field, lists the matching titles, and shows a picked title as the
 * current one. A later view lists that pick among its recent titles. waitFor polls a condition
 * until the asynchronous results land, and settle runs the pending work. Other tests cover a
 * cleared field dropping its pending search, an eleven-choice list, and condition tabs switching
 * between effect chunks, using the server's db loaded through DbUpdateManager and a FullView
 * window.
 */
package com.tordabex.uma.view.component.event

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.R
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.SampleEventDb
import com.tordabex.uma.db.dto.EventItemWithComponent
import com.tordabex.uma.db.entity.EventItem
import com.tordabex.uma.db.database.DbUpdateManager
import com.tordabex.uma.settle
import com.tordabex.uma.view.component.overlay.FullView
import com.tordabex.uma.stubserver.StubServer
import com.tordabex.uma.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EventSearchTest {
    private val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_UmaAssistant)

    @Before
    fun setUp() {
        Lang.setDbLang(context, DbLang.KOR)
        SampleEventDb.open(context)
    }

    private fun title(box: View) = box.findViewById<TextView>(R.id.textEventTitle).text.toString()

    @Test
    fun typing_listsMatchingEvents_pickShowsIt_recentListKeepsThePick() {
        val view = EventInfoView(context) {}
        // No titles and a null current event, so the list below can only be filled by the search.
        view.setEventTitles(emptyList(), null)
        val list = view.rootView.findViewById<LinearLayout>(R.id.layoutEventTitleList)

        view.rootView.findViewById<EditText>(R.id.editSearchKeyword).setText("여름")
        waitFor(10) { list.childCount > 0 }
        // The titles are compared as a set because the order of the matches is not asserted.
        assertEquals(setOf("여름 합숙 시작!", "여름 축제의 밤"), (0 until list.childCount).map { title(list.getChildAt(it)) }.toSet())

        val picked = list.getChildAt(0)
        picked.performClick()
        val current = view.rootView.findViewById<LinearLayout>(R.id.layoutCurrentEventTitle)
        assertEquals(View.VISIBLE, current.visibility)
        assertEquals(title(picked), title(current.getChildAt(0)))

        // A fresh view reads the recent list, which shows that the pick outlived the first view.
        val next = EventInfoView(context) {}
        val recent = next.rootView.findViewById<LinearLayout>(R.id.layoutRecentEventTitleList)
        waitFor(10) { recent.childCount > 0 }
        assertEquals(listOf(title(picked)), (0 until recent.childCount).map { title(recent.getChildAt(it)) })
    }

    @Test
    fun clearingTheField_dropsTheSearchStillPending() {
        val view = EventInfoView(context) {}
        view.setEventTitles(emptyList(), null)
        val list = view.rootView.findViewById<LinearLayout>(R.id.layoutEventTitleList)
        val edit = view.rootView.findViewById<EditText>(R.id.editSearchKeyword)
        // The keyword is cleared before the search has run. After 500 ms and settle the list is
        // still empty, so the pending search was dropped instead of being applied late.
        edit.setText("여름")
        edit.setText("")
        Thread.sleep(500)
        settle()
        assertEquals(0, list.childCount)
    }

    @Test
    fun elevenChoices_areAllDrawn() {
        val layout = EventItemListLayout(context)
        // Eleven items with ids 1 to 11 and no components, so only the boxes and their spaces are
        // drawn.
        layout.connectEventItems((1..11).map { EventItemWithComponent(EventItem(it, 1, "선택지 $it", "", "", it), emptyList()) })
        // a box and a space each
        assertEquals(22, (layout.getChildAt(layout.childCount - 1) as ViewGroup).childCount)
    }

    @Test
    fun aChoiceWithConditionsShowsATabEach_aTabShowsItsEffects() {
        StubServer.start().reset() // the server's db, whose effects have conditions
        var opened = false
        // The first callback marks the db as opened, and the second runs the block it is given
        // straight away. updateAndSetDb then loads the server's db.
        DbUpdateManager(context, { opened = true }, { it() }, {}, {}).updateAndSetDb()
        waitFor(10) { opened }
        val view = EventInfoView(context) {}
        view.setEventTitles(emptyList(), null)
        // shown as the overlay shows it: in the full overlay's window, so its bindings run
        val full = FullView(context) {}
        // Attaching the root to the WindowManager gives the views a window to run in.
        context.getSystemService(WindowManager::class.java).addView(full.rootView, full.layoutParams)
        full.showEventInfoView(view)
        view.rootView.findViewById<EditText>(R.id.editSearchKeyword).setText("댄스")
        val list = view.rootView.findViewById<LinearLayout>(R.id.layoutEventTitleList)
        waitFor(10) { list.childCount > 0 }
        list.getChildAt(0).performClick()

        // choice 1 of "댄스 레슨 (기초)": speed +15 on success, a state on failure
        val box = view.rootView.findViewById<ViewGroup>(R.id.layoutEventItemList).findViewById<View>(R.id.layoutEventItemComponentConditions)
        // The first child of the conditions box is the RadioGroup, with one button per condition.
        val tabs = (box as ViewGroup).getChildAt(0) as RadioGroup
        val buttons = (0 until tabs.childCount).map { tabs.getChildAt(it) as RadioButton }
        assertEquals(listOf("성공", "실패"), buttons.map { it.text.toString() })
        val chunks = (box.parent as View).findViewById<ViewGroup>(R.id.layoutEventItemComponents)
        // The visibility of each effect chunk; at the start only the first tab's chunk shows.
        fun shown() = (0 until chunks.childCount).map { chunks.getChildAt(it).visibility == View.VISIBLE }
        assertEquals(listOf(true, false), shown())
        // Clicking the second tab and settling swaps which chunk is shown and checks that button.
        buttons[1].performClick()
        settle()
        assertEquals(listOf(false, true), shown())
        assertTrue(buttons[1].isChecked)
    }
}
