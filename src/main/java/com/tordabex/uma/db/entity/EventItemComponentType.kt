/*
 * Room entity for an item component type: names in three languages, an icon URL, a category, and a
 * getter that resolves the displayed name.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

@Entity(tableName = "EventItemComponentTypes")
data class EventItemComponentType(
    @PrimaryKey(autoGenerate = true) val eventItemComponentTypeId: Int,
    val typeNameKor: String,
    val typeNameJpn: String,
    val typeNameEng: String,
    val iconUrl: String,
    val category: String
) : CommonEntity() {
    val localeTypeName: String get() {
        // A Korean database language returns the Korean name before the app language is checked.
        return if (Lang.dbLang == DbLang.KOR) {
            typeNameKor
        } else {
            when (Lang.appLang) {
                Lang.KOR -> typeNameKor
                Lang.JPN -> typeNameJpn
                Lang.ENG -> typeNameEng
            }
        }
    }
}
