/*
 * Holds one database version's language, description, number, createAt value and download URL.
 */
package com.tordabex.uma.view.index

data class LastDbVersion(
    val versionLanguage: String,
    val description: String,
    val versionNumber: Int,
    val createAt: Int,
    val downloadUrl: String
)
