/*
 * Renders one event item component into a data-bound layout in a single pass started from init. It
 * turns the numeric value into signed text, picks the icon and main text from the component's
 * category and its related record, and maps the color name to a color resource. All of these are
 * handed to the binding at once as an EventItemComponentViewData.
 */
package com.tordabex.uma.view.component.event.eventitemcomponent

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tordabex.uma.R
import com.tordabex.uma.databinding.ComponentEventItemComponentBinding
import com.tordabex.uma.db.dto.EventItemComponentWithMeta
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager

class EventItemComponentView(
    context: Context,
    val item: EventItemComponentWithMeta,
): LinearLayout(context) {

    /**
     * Read again on each access, so it follows the current scale; a scale of 8 gives 16.
     */
    val textSize: Float
        get() = 2f * StyleSettingManager.getTextSizeScale(context)

    init {
       initialize()
    }

    inner class EventItemComponentColor(val textColor: String) {
        /**
         * Returns a color resource id. "BLUE" and "RED" match exactly, and any other name falls
         * back to the normal color.
         */
        fun getHexValue(): Int {
            return when (textColor) {
                "BLUE" -> R.color.event_item_component_blue
                "RED" -> R.color.event_item_component_red
                else -> R.color.event_item_component_normal
            }
        }
    }

    companion object {
        private const val EVENT_ITEM_COMPONENT_ID_MOTIVATION  = 11
    }

    fun initialize() {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ComponentEventItemComponentBinding.inflate(layoutInflater, this, true)

        val value = item.eventItemComponent.numericValue
        var mainContent: String
        var subContent: String? = null

        // A value of 5 becomes "+5" and -3 becomes "-3". A value of 0 leaves subContent null, so
        // no value text is shown.
        when {
            value > 0 -> {
                subContent = "+$value"
            }
            value < 0 -> {
                subContent = value.toString()
            }
        }

        // An empty icon URL becomes null.
        var iconSrc = item.componentType.iconUrl.takeIf { it != "" }

        // コンポーネント種別で初期化
        if (item.componentType.category == "POINT") {
            // A friend profile takes precedence, even when the type id is the motivation id.
            if (item.friendProfile != null) {
                mainContent = item.friendProfile.localeFriendshipStr
            }
            else if (item.componentType.eventItemComponentTypeId == EVENT_ITEM_COMPONENT_ID_MOTIVATION) {
                mainContent = item.componentType.localeTypeName
                if (value < 0) iconSrc = "images/component-icons/motivation_down.png"
            }
            else {
                mainContent = item.componentType.localeTypeName
            }
        }
        else if (item.componentType.category == "SKILL" && item.skillWithType != null) {
            iconSrc = item.skillWithType.skillType.iconUrl
            // The flag is true only when the value is zero.
            mainContent = item.skillWithType.skill
                .getLocaleHintStr(value == 0)
        }
        else if (item.componentType.category == "STATE" && item.trainingState != null) {
            iconSrc = item.trainingState.imgUrl
            mainContent = item.trainingState.localeNameStr
        } else {
            // An unknown category, or a known one missing its related record, gets empty text. The
            // icon stays whatever the component type provided.
            mainContent = ""
            subContent = ""
        }

        binding.eventItemComponentViewData = EventItemComponentViewData(
            componentTypeIconUrl = iconSrc,
            mainDescription = mainContent,
            extraDescription = item.eventItemComponent.localeExtraDescription,
            valueText = subContent,
            valueColor = EventItemComponentColor(item.eventItemComponent.textColor).getHexValue(),
            textSize = textSize,
        )
    }
}
