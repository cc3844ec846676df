/*
 * Delegates to the activity's dbUpdateManager, which updates and sets the database.
 */
package com.tordabex.uma.view.index

class DbUpdateAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.dbUpdateManager.updateAndSetDb()
    }
}
