/*
 * Sends one fixed analytics event through AmplitudeTool each time it is invoked.
 */
package com.tordabex.uma.view.index

import com.tordabex.uma.common.AmplitudeTool

object MainAdAnchorTrackAction : () -> Unit {
    override operator fun invoke() {
        AmplitudeTool.track("광고 클릭 : 메인 화면 : AdFit Anchor")
    }
}
