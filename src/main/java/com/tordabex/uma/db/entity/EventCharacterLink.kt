/*
 * Links an event title id to a training character id.
 */
package com.tordabex.uma.db.entity

data class EventCharacterLink (
    val eventCharacterLinkId: Int,
    val eventTitleId: Int,
    val trainingCharacterId: Int

) : CommonEntity()
