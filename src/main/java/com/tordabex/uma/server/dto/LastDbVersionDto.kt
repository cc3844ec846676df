/*
 * Read-only value with a version's title, language, description, integer number, integer createAt
 * and download URL.
 */
package com.tordabex.uma.server.dto

data class LastDbVersionDto(
    val versionTitle: String,
    val versionLanguage: String,
    val description: String,
    val versionNumber: Int,
    val createAt: Int,
    val downloadUrl: String
)
