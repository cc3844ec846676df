/*
 * Groups one event item with its components, each carrying its joined metadata.
 */
package com.tordabex.uma.db.dto

import com.tordabex.uma.db.entity.EventItem

data class EventItemWithComponent(
    val eventItem: EventItem,
    val components: List<EventItemComponentWithMeta>
)
