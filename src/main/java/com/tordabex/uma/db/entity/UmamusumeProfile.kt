/*
 * Describes a character profile as a Room table row, with names in three languages, a key name and
 * four image URLs. The bond label below is rebuilt from the current Lang settings on each read.
 */
package com.tordabex.uma.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

/**
 * The unique Korean-name index rejects duplicate names, and ids are never generated by Room.
 */
@Entity(
    indices = [Index(value = ["umamusumeProfileNameKor"], unique = true)]
)
data class UmamusumeProfile(
    @PrimaryKey(autoGenerate = false) val umamusumeProfileId: Int,
    val umamusumeProfileNameKor: String,
    val umamusumeProfileNameJpn: String,
    val umamusumeProfileNameEng: String,
    val keyName: String,
    val profileImgUrl: String,
    val iconUrl: String,
    val schoolImgUrl: String,
    val racingImgUrl: String
): CommonEntity() {

    // A Korean database always yields the Korean text; otherwise the app language decides.
    val localeFriendshipStr: String get() {
        return when (Lang.dbLang) {
            DbLang.KOR -> "$umamusumeProfileNameKor 와/과의 우정도"
            else -> when (Lang.appLang) {
                Lang.KOR -> "$umamusumeProfileNameKor 와/과의 우정도"
                Lang.JPN -> umamusumeProfileNameJpn + "の絆ゲージ"
                // For example, an English name X gives "X bond".
                Lang.ENG -> "$umamusumeProfileNameEng bond"
            }
        }
    }
}
