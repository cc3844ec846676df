package com.tordabex.uma.db.entity

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

data class EventItem (
    val eventItemId: Int,
    val eventTitleId: Int,
    val itemNameKor: String,
    val itemNameJpn: String,
    val itemNameEng: String,
    val itemOrder: Int // event options에서 몇 번째 줄에 표시될 것인지.

    ) : CommonEntity() {
    /**
     * 현재 DB LANG에 맞게 아이템명 반환
     */
    val localeNameStr: String get() {

        // The when has no else branch, so a new DbLang value will not compile here until it gets a
        // case.
        return when(Lang.dbLang){

            // itemNameEng is never returned here, even when the app language is English.
            DbLang.KOR ->{
                itemNameKor
            }
            DbLang.JPN -> {
                itemNameJpn
            }
        }
    }
}
