/*
 * Nests an event title over its items, each holding its components.
 */
package com.tordabex.uma.db.dto

import com.tordabex.uma.db.entity.EventTitle

data class EventTitleWithItemAndComponents(
    val eventTitle: EventTitle,
    val items: List<EventItemWithComponent>
)
