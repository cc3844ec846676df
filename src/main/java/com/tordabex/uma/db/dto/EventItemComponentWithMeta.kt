/*
 * Bundles one event item component with its type and condition, plus the linked skill, training
 * state and friend profile, each nullable when the component has none.
 */
package com.tordabex.uma.db.dto

import com.tordabex.uma.db.entity.EventItemComponent
import com.tordabex.uma.db.entity.EventItemComponentCondition
import com.tordabex.uma.db.entity.EventItemComponentType
import com.tordabex.uma.db.entity.TrainingState
import com.tordabex.uma.db.entity.UmamusumeProfile

data class EventItemComponentWithMeta(
    val eventItemComponent: EventItemComponent,
    val componentType: EventItemComponentType,
    val skillWithType: SkillWithType?,
    val trainingState: TrainingState?,
    val friendProfile: UmamusumeProfile?,
    val condition: EventItemComponentCondition
)
