/*
 * Read-only value pairing an ssaid with a report's description, raw result text and keyword.
 */
package com.tordabex.uma.server.dto

data class CreateReportAndroidDto(
    val ssaid: String,
    val description: String,
    val resultRawText: String,
    val resultKeyword: String
)
