/*
 * Read-only holder of four screenshot upload URL strings: full, extracted, init and extra.
 */
package com.tordabex.uma.server.dto

data class UploadReportDto(
    val fullScreenshotUploadUrl: String,
    val extractedScreenshotUploadUrl: String,
    val initScreenshotUploadUrl: String,
    val extraScreenshotUploadUrl: String,
)
