/*
 * Holds one training character record, with its subtitle, theme and deploy date each stored in
 * Korean, Japanese and English.
 */
package com.tordabex.uma.db.entity

/**
 * Unlike SupportCard, all three deploy dates are non-null here. Only gamewithUrl and
 * ingameEntityId may be null.
 */
data class TrainingCharacter(
    val trainingCharacterId: Int,
    val umamusumeProfileId: Int,
    val subTitleKor: String,
    val subTitleJpn: String,
    val subTitleEng: String,
    val themeKor: String,
    val themeJpn: String,
    val themeEng: String,
    val starCount: Int,
    val imgUrl: String,
    val deployDateKor: String,
    val deployDateJpn: String,
    val deployDateEng: String,
    val gamewithUrl: String?,
    val ingameEntityId: Int?
) : CommonEntity() {

}
