/*
 * Read-only value pairing a local id string with an isFirst flag.
 */
package com.tordabex.uma.server.dto

data class InitAndroidUserDto(
    val localId: String,
    val isFirst: Boolean
)
