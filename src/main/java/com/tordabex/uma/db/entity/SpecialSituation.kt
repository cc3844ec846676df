/*
 * One special situation row in three languages, with its image URL chosen by database language.
 */
package com.tordabex.uma.db.entity

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

data class SpecialSituation(
    val specialSituationId: Int,
    val situationNameKor: String,
    val situationNameJpn: String,
    val situationNameEng: String,

    val descriptionKor: String,
    val descriptionJpn: String,
    val descriptionEng: String,

    val imgUrlOld: String,
    val imgUrlKor: String,
    val imgUrlJpn: String
) : CommonEntity()
{
    /**
     * Only JPN selects the Japanese image; any other db language falls back to the Korean URL.
     */
    val localeImgUrl: String get() {
        return when (Lang.dbLang) {
            DbLang.JPN -> imgUrlJpn
            else -> imgUrlKor
        }
    }
}
