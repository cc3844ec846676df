/*
 * Invoking it simply calls the activity's hideIarQuestionLayout method.
 */
package com.tordabex.uma.view.index

class HideIarQuestionAction(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() {
        activity.hideIarQuestionLayout()
    }
}
