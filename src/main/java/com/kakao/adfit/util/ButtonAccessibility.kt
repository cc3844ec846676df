/*
 * Provides one shared accessibility delegate that gives clickable views the Button class name, so
 * accessibility services describe them as buttons. Views that aren't clickable keep the default
 * node info.
 */
package com.kakao.adfit.util

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

internal object ButtonAccessibility {
    private val delegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (info.isClickable) {
                info.className = Button::class.java.name
            }
        }
    }

    fun getDelegate(): View.AccessibilityDelegate = delegate
}
