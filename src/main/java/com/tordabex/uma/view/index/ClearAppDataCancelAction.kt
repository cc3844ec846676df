package com.tordabex.uma.view.index

/**
 * An action whose invoke does nothing, usable wherever a callback is required.
 */
object ClearAppDataCancelAction : () -> Unit {
    override operator fun invoke() {}
}
