/*
 * Pairs a skill with its skill type in one value.
 */
package com.tordabex.uma.db.dto

import com.tordabex.uma.db.entity.Skill
import com.tordabex.uma.db.entity.SkillType

data class SkillWithType(
    val skill: Skill,
    val skillType: SkillType
)
