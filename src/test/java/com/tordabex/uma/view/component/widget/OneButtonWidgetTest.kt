/*
 * Checks that OneButtonWidget.onUpdate binds a click to its button. Robolectric's widget manager
 * creates an instance, the button is clicked, and the started intent is checked for MainActivity,
 * the widget click action and the widget id.
 */
package com.tordabex.uma.view.component.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import com.tordabex.uma.AppTestRunner
import com.tordabex.uma.R
import com.tordabex.uma.view.index.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OneButtonWidgetTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun updateSetsTheClickIntentThatOpensTheMainScreen() {
        val manager = AppWidgetManager.getInstance(context)
        // createWidget inflates the layout for a new widget and returns that widget's id.
        val id = shadowOf(manager).createWidget(OneButtonWidget::class.java, R.layout.component_one_button_widget)
        OneButtonWidget().onUpdate(context, manager, intArrayOf(id))
        shadowOf(manager).getViewFor(id).findViewById<View>(R.id.button).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("com.tordabex.uma.ACTION_WIDGET_CLICK", intent.action)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(id, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }
}
