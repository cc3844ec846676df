/*
 * Room join row pairing an event title id with a support card id under a generated key.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventSupportLinks")
data class EventSupportLink(
    @PrimaryKey(autoGenerate = true)
    val eventSupportLinkId: Int,
    val eventTitleId: Int,
    val supportCardId: Int
) : CommonEntity() { }
