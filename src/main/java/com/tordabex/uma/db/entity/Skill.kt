/*
 * Holds one skill row in three languages and builds a hint label from the active language
 * settings.
 */
package com.tordabex.uma.db.entity

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

data class Skill(
    val skillId: Int,

    val skillTypeId: Int,

    val skillNameKor: String,
    val skillNameJpn: String,
    val skillNameEng: String,

    val ingameDescriptionKor: String,
    val ingameDescriptionJpn: String,
    val ingameDescriptionEng: String,

    val requirePt:  Int,
    val coolTime: Float,
    val duration: String,

    val gamewithUrl: String?,
    val ingameEntityId : Int?
) : CommonEntity()
{
    /**
     * Example: not acquired, app language ENG, db language JPN gives the Japanese name plus "
     * Hint"; the English name is never used.
     */
    fun getLocaleHintStr(acquired: Boolean) : String {
        // suffix follows the app language, the skill name follows the db language
        val suffix = when (Lang.appLang) {
            Lang.KOR -> if (acquired) " 획득" else " 힌트"
            Lang.JPN -> if (acquired) "を取得" else "のヒントLv"
            // An acquired skill in English gets no suffix, only the bare name.
            Lang.ENG -> if (acquired) "" else " Hint"
        }
        return when (Lang.dbLang) {
            DbLang.KOR -> "${skillNameKor}${suffix}"
            DbLang.JPN -> "${skillNameJpn}${suffix}"
        }
    }
}
