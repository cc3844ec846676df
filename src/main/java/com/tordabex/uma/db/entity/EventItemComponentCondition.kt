/*
 * Room entity for a condition row holding Korean, Japanese and English names and descriptions,
 * with a getter that picks the name for the current language.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

@Entity(tableName = "EventItemComponentConditions")
data class EventItemComponentCondition(
    @PrimaryKey(autoGenerate = true) val eventItemComponentConditionId: Int,
    val conditionNameKor: String,
    val conditionNameJpn: String,
    val conditionNameEng: String,
    val descriptionKor: String,
    val descriptionJpn: String,
    val descriptionEng: String
) : CommonEntity() {
    val localeNameStr: String get() {
        // A Korean database language forces the Korean name; otherwise the app language picks the
        // column.
        return if (Lang.dbLang == DbLang.KOR) {
            conditionNameKor
        } else {
            when (Lang.appLang) {
                Lang.KOR -> conditionNameKor
                Lang.JPN -> conditionNameJpn
                Lang.ENG -> conditionNameEng
            }
        }
    }
}
