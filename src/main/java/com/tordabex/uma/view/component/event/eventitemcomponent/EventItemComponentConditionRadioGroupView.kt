/*
 * Builds a horizontal radio group with one button per condition and reports which condition is
 * selected through onClickCondition. Buttons are styled by their position, and their text color
 * follows the checked state. Clicks and selectFirst both go through selectComponentCondition,
 * which runs the callback and then checks the matching button. The group hides itself when it
 * holds exactly one condition, but that condition can still be selected through selectFirst.
 */
package com.tordabex.uma.view.component.event.eventitemcomponent

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.tordabex.uma.R
import com.tordabex.uma.db.entity.EventItemComponentCondition
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager

class EventItemComponentConditionRadioGroupView(
    context: Context,
    private val conditions: List<EventItemComponentCondition>,
    val onClickCondition: (EventItemComponentCondition) -> Unit,
): RadioGroup(context) {
    /**
     * Keeps buttons in the order of conditions. Conditions that compare equal share one key, so
     * only the last of them can be found here.
     */
    private val conditionButtonMap : LinkedHashMap<EventItemComponentCondition, RadioButton> = linkedMapOf()
    private val buttonColors = listOf(
        R.style.EventItemComponentCondition_Button_Blue,
        R.style.EventItemComponentCondition_Button_Red,
        R.style.EventItemComponentCondition_Button_Yellow,
    )

    init {
        this.orientation = HORIZONTAL
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Converts 10dp to pixels, rounding to the nearest pixel; with density 2.0 this gives
            // 20.5, which truncates to 20px.
            val marginBottomPx = (10 * resources.displayMetrics.density + 0.5f).toInt()
            setMargins(0, 0, 0, marginBottomPx)
        }
        conditions.forEachIndexed { index, condition ->
            // Conditions beyond the predefined colors fall back to yellow
            val overlay = if (index < 3) {
                buttonColors[index]
            } else {
                R.style.EventItemComponentCondition_Button_Yellow
            }
            // The style is applied through the themed context that wraps the group's context.
            val radioButton = RadioButton(ContextThemeWrapper(context, overlay), null, overlay)
            radioButton.text = condition.localeNameStr
            // Scales by the user's text setting; a scale of 7 gives 14.
            radioButton.textSize = 2f * StyleSettingManager.getTextSizeScale(context)
            // Fires on every click, even on an already checked button, so the callback can run
            // again for the same condition.
            radioButton.setOnClickListener {
                selectComponentCondition(condition)
            }
            // Runs for checks made by a click or by code, and for the automatic uncheck of the
            // previously selected button.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val textColor = resources.getColor(R.color.white, context.theme)
                    buttonView.setTextColor(textColor)
                } else {
                    val textColor = resources.getColor(R.color.event_item_component_normal, context.theme)
                    buttonView.setTextColor(textColor)
                }
            }
            conditionButtonMap.put(condition, radioButton)
            this.addView(radioButton)
        }
        if (conditions.size == 1) {
            this.hide()
        }
    }

    /**
     * The callback runs before the button is checked. The button is set only when it is not
     * already checked, so a checked button gets no extra change event.
     */
    fun selectComponentCondition(condition: EventItemComponentCondition) {
        onClickCondition(condition)
        if (conditionButtonMap[condition]?.isChecked != true) conditionButtonMap[condition]?.isChecked = true
    }

    fun selectFirst() {
        // An empty list selects nothing and never calls the callback.
        if (conditions.isNotEmpty()) selectComponentCondition(conditions.first())
    }

    fun show() {
        this.visibility = VISIBLE
    }

    fun hide() {
        this.visibility = GONE
    }
}
