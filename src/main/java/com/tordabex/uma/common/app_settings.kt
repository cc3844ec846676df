package com.tordabex.uma.common

/**
 * App settings that the build does not ship, each read from a system property. No real Amplitude
 * key is known here; Amplitude refuses a blank one, so the default only names that.
 */
object app_settings {
    /**
     * Read once, when the object is first used; later changes to the property are not seen.
     */
    val amplitudeKey: String = System.getProperty("uma.amplitudeKey", "unset-amplitude-key")
}
