/*
 * Sends one fixed analytics event through AmplitudeTool each time it is invoked.
 */
package com.tordabex.uma.view.index

import com.tordabex.uma.common.AmplitudeTool

object AdFitNativeFullTrackAction : () -> Unit {
    override operator fun invoke() {
        AmplitudeTool.track("광고 클릭 : 플로팅 실행 : AdFit Native 전면")
    }
}
