/*
 * Describes a training state as a Room table row, with its name and description in Korean,
 * Japanese and English plus an image URL. The computed label below reads the current settings in
 * Lang each time it is called.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

/**
 * Ids are stored as given, never generated, and no two rows may share a Korean name.
 */
@Entity(indices = [Index(value = ["trainingStateNameKor"], unique = true)])
data class TrainingState(
    @PrimaryKey(autoGenerate = false) val trainingStateId: Int,
    val trainingStateNameKor: String,
    val trainingStateNameJpn: String,
    val trainingStateNameEng: String,
    val descriptionKor: String,
    val descriptionJpn: String,
    val descriptionEng: String,
    val imgUrl: String,
) : CommonEntity() {

    // A Korean database always yields the Korean text; otherwise the app language decides.
    val localeNameStr: String get() {
        return when (Lang.dbLang) {
            DbLang.KOR -> "$trainingStateNameKor 상태 획득"
            else -> when (Lang.appLang) {
                Lang.KOR -> "$trainingStateNameKor 상태 획득"
                Lang.JPN -> trainingStateNameJpn + "になる"
                // For example, an English name X gives "X status".
                Lang.ENG -> "$trainingStateNameEng status"
            }
        }
    }
}
