package com.tordabex.uma.common

/**
 * App settings that the build does not ship: each is read from a system property.
 */
object app_settings {
    val amplitudeKey: String = System.getProperty("uma.amplitudeKey", "")
}
