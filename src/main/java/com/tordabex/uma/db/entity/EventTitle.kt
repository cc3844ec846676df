/*
 * Holds one event title row with Korean, Japanese and English text, and picks the text to show
 * from the global Lang settings each time a getter is read.
 */
package com.tordabex.uma.db.entity

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

/**
 * 이벤트 제목 데이터
 */
data class EventTitle (
    val eventTitleId: Int,
    val originNameKor: String,
    val originNameJpn: String,
    val originNameEng: String,
    val extraDescriptionKor: String,
    val extraDescriptionJpn: String,
    val extraDescriptionEng: String,
    val eventColor: String,
    val eventLinkObject: String,
    val eventCategory: String,
    val chainCount: Int,
): CommonEntity() {
    val localeExtraDescription: String
        get() {
            // English text is shown only when the app is English, the database is Japanese and the
            // English description is nonempty; otherwise the database language's column is used.
            return if (Lang.appLang == Lang.ENG && Lang.dbLang == DbLang.JPN && extraDescriptionEng != "") {
                extraDescriptionEng
            } else {
                when(Lang.dbLang) {
                    DbLang.KOR -> extraDescriptionKor
                    DbLang.JPN -> extraDescriptionJpn
                }
            }
        }

    val localeOriginName: String
        get() {
            // A chainCount of 2 gives the prefix ">> ", and zero or less gives no prefix.
            val insertString : String = if (chainCount > 0) {">".repeat(chainCount) + " "} else {""}
            return when(Lang.dbLang) {
                DbLang.KOR -> insertString + originNameKor
                DbLang.JPN -> insertString + originNameJpn
            }
        }
}
