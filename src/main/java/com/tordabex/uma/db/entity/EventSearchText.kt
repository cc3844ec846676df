/*
 * Full-text index over the title columns of EventTitle, matched back to its rows through rowid.
 */
package com.tordabex.uma.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * With external content, the indexed text is read from EventTitle rather than stored a second
 * time.
 */
@Fts4(
    contentEntity = EventTitle::class,
    tokenizer = "simple")
@Entity(tableName = "EventTitles_fts")
data class EventSearchText(
    @ColumnInfo val rowid: Int,
    @ColumnInfo val titleOrigin: String,
    @ColumnInfo val titleCombined: String): CommonEntity() { }
