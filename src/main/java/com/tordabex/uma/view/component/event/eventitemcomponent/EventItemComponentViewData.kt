/*
 * Values bound into the component layout; valueColor holds a color resource id.
 */
package com.tordabex.uma.view.component.event.eventitemcomponent

data class EventItemComponentViewData(
    val componentTypeIconUrl: String?,
    val mainDescription: String,
    val extraDescription: String,
    val valueText: String?,
    val valueColor: Int,
    val textSize: Float,
)
