/*
 * Invoking it simply calls the activity's hideIarQuestionLayout method.
 */
package com.tordabex.uma.view.index

class HideIarQuestionSecondAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.hideIarQuestionLayout()
    }
}
