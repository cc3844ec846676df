package com.tordabex.uma.ads

import android.content.Context

/**
 * Admob의 광고 업데이트를 위한 abstract 클래스
 */
abstract class AbstractAdManager(val context: Context, val adUnitId: String) {
    open var LOGGER_TAG = "UmaAssistant Admob"

    /**
     * 광고를 보여줘도 되는지 체크
     */
    fun isAdVisible(): Boolean {
        return AdController.isAdVisible()
    }

    /**
     * 광고를 보여줘도 될 때만 광고를 새로고침
     */
    fun refreshAdToFreeUser() {
        // While ads are off, no request is made at all.
        if (!isAdVisible()) return
        refreshAd()
    }

    /**
     * 광고를 리로딩 : abstract method
     */
    abstract fun refreshAd()
}
