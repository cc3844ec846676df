/*
 * Holds one database version record; equals ignores the inherited CommonEntity fields.
 */
package com.tordabex.uma.db.entity

data class DbVersion(
    val dbVersionId: Int,
    val versionNumber: Int,
    val versionTitle: String,
    val description: String,
    val versionLanguage: String,
) : CommonEntity()
