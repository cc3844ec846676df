/*
 * One skill type row: names in three languages and an icon URL.
 */
package com.tordabex.uma.db.entity

data class SkillType(
    val skillTypeId: Int,
    val typeNameKor: String,
    val typeNameJpn: String,
    val typeNameEng: String,
    val iconUrl: String
) : CommonEntity()
