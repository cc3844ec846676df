/*
 * Holds one support card record, with its name, subtitle and deploy date each stored separately in
 * Korean, Japanese and English.
 */
package com.tordabex.uma.db.entity

/**
 * Only the Korean deploy date, gamewithUrl and ingameEntityId may be null. The generated equals
 * and copy use only these constructor values, not any state from CommonEntity.
 */
data class SupportCard(
    val supportCardId: Int,
    val umamusumeProfileId: Int,
    val supportCardNameKor: String,
    val supportCardNameJpn: String,
    val supportCardNameEng: String,
    val subTitleKor: String,
    val subTitleJpn: String,
    val subTitleEng: String,
    val supportStatType: String,
    val imgUrl: String,
    val rate: String,
    val deployDateKor: String?,
    val deployDateJpn: String,
    val deployDateEng: String,
    val gamewithUrl: String?,
    val ingameEntityId: Int?,
) : CommonEntity() {

}
