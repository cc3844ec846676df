package com.tordabex.uma.db.entity

import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang

data class EventItemComponent (
    val eventItemComponentId: Int,
    val eventItemId: Int,
    val eventItemComponentTypeId: Int,
    val eventItemComponentConditionId: Int,
    var friendUmamusumeProfileId: Int? = null,
    var skillId: Int? = null,
    var trainingStateId: Int? = null,
    val numericValue: Int,
    val extraDescriptionOld: String,
    val extraDescriptionKor: String,
    val extraDescriptionJpn: String,
    val extraDescriptionEng: String,
    val isRandom: Int,
    val textColor: String
) : CommonEntity(){
    /**
     * 현재 DB LANG에 맞게 해당 아이템 컴포넌트의 추가 설명문 반환.
     * APP LANG이 ENG이고 DB LANG이 JPN이며 영문 설명문이 있으면 영문 설명문을 반환한다.
     */
    val localeExtraDescription: String get() {

        // An English text is used only over Japanese data and only when it is not empty; Korean
        // data always keeps its Korean text.
        if (Lang.appLang == Lang.ENG && Lang.dbLang == DbLang.JPN && extraDescriptionEng != "") {
            return extraDescriptionEng
        }

        // Without that override, the text simply follows the DB language; an empty Korean or
        // Japanese description is returned as it is.
        return when(Lang.dbLang){

            DbLang.KOR ->{
                extraDescriptionKor
            }
            DbLang.JPN -> {
                extraDescriptionJpn
            }
        }
    }
}
