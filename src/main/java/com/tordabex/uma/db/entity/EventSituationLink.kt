/*
 * Room join row pairing an event title id with a special situation id under its own generated key.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventSituationLinks")
data class EventSituationLink(
    @PrimaryKey(autoGenerate = true)
    val eventSituationLinkId: Int,
    val eventTitleId: Int,
    val specialSituationId: Int
) : CommonEntity() { }
