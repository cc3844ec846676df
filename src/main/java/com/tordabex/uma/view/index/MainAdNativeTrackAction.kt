/*
 * Each time it is invoked, it sends one fixed analytics event through AmplitudeTool.
 */
package com.tordabex.uma.view.index

import com.tordabex.uma.common.AmplitudeTool

object MainAdNativeTrackAction : () -> Unit {
    override operator fun invoke() {
        AmplitudeTool.track("광고 클릭 : 메인 화면 : AdFit Native")
    }
}
