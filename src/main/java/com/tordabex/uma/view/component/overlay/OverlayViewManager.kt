/*
 * Owns one FloatingView and one FullView, both built on the themed context, and routes the
 * service's callbacks between them. The floating window is added at construction. attachFull adds
 * the full window on demand, and closeFull takes it down and brings the button back.
 * isFloatingEnabled gates the floating click, and lastReport keeps the report action of the last
 * event info shown for the floating report button.
 */
package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import com.tordabex.uma.R
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.view.component.event.EventInfoView
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager

/**
 * Adds and removes MainService's overlay windows (TYPE_APPLICATION_OVERLAY): the floating button,
 * the full-screen scan overlay and the quit area.
 */
class OverlayViewManager(
    serviceContext: Context,
    isAdVisible: Boolean,
    onFloatingClick: () -> Unit,
    private val onReportPrevious: () -> Unit,
    onQuit: () -> Unit,
) {
    // A service's context has no app theme; the overlay's widgets and styles need it
    private val context = ContextThemeWrapper(serviceContext, R.style.Theme_UmaAssistant)
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var isFloatingEnabled = true
    // The report action of the last event shown, run by the floating "report previous" button
    private var lastReport: (() -> Unit)? = null

    val fullView = FullView(context) { closeFull() }
    val floatingView: FloatingView = FloatingView(
        context,
        isAdVisible,
        { if (isFloatingEnabled) onFloatingClick() },
        {
            onReportPrevious()
            // With no event shown yet, lastReport is null and only onReportPrevious runs.
            lastReport?.invoke()
        },
        onQuit,
        {
            attachFull()
            // floatingView is referenced inside its own constructor argument; this works because
            // the lambda runs only on a later click, after the property is assigned. Closing the
            // settings view also reapplies the button style.
            fullView.binding.layoutFullOverlayContents.addView(StyleSettingManager(context) { closeFull(); floatingView.applyStyle() }.view)
        }
    )

    init {
        // Only the floating window is added up front; the full window waits for attachFull.
        windowManager.addView(floatingView.rootView, floatingView.layoutParams)
    }

    fun enableBackgroundCancel() {
        fullView.enableBackgroundCancel()
    }

    fun enableFloatingButton() {
        isFloatingEnabled = true
        floatingView.setFloatingEnabled(true)
    }

    fun disableFloatingButton() {
        isFloatingEnabled = false
        floatingView.setFloatingEnabled(false)
    }

    fun hideFloatingButton() {
        floatingView.hide()
    }

    /** Opens the full-screen overlay in its loading state. */
    fun switchToFull() {
        attachFull()
        fullView.showLoading()
    }

    fun showOcrTips() {
        attachFull()
        fullView.showOcrTips()
    }

    fun showEventInfo(
        eventTitles: List<EventTitleWithItemAndComponents>,
        colorRange: TitleColorRange.Range,
        onReport: () -> Unit,
        onQuit: () -> Unit,
    ) {
        // Stored so that closeFull can reveal the report-previous button and that button can rerun
        // this report.
        lastReport = onReport
        val eventInfoView = EventInfoView(context) { closeFull() }
        eventInfoView.setEventTitles(eventTitles, colorRange)
        eventInfoView.setOnQuit(onQuit)
        attachFull()
        fullView.showEventInfoView(eventInfoView)
        fullView.enableBackgroundCancel()
    }

    fun showEventSearchView(errorText: String, onSendReport: () -> Unit, onQuit: () -> Unit) {
        val eventInfoView = EventInfoView(context) { closeFull() }
        // A search view starts with no titles and no color range.
        eventInfoView.setEventTitles(emptyList(), null)
        eventInfoView.setErrorMsg(errorText)
        eventInfoView.setSendReportAction(onSendReport)
        eventInfoView.setOnQuit(onQuit)
        attachFull()
        fullView.showEventInfoView(eventInfoView)
        fullView.enableBackgroundCancel()
    }

    fun showConfirmButtons(title: String, isBackgroundCancel: Boolean, onConfirm: () -> Unit) {
        attachFull()
        fullView.showConfirmButtons(title, isBackgroundCancel, onConfirm)
    }

    private fun attachFull() {
        // Guarded because the same view cannot be added to the window manager twice.
        if (fullView.rootView.parent == null) {
            windowManager.addView(fullView.rootView, fullView.layoutParams)
        }
        fullView.show()
    }

    /** Closes the full-screen overlay and brings the floating button back. */
    private fun closeFull() {
        // The contents and confirm buttons are cleared even when the window was already detached.
        if (fullView.rootView.parent != null) fullView.quit(fullView.rootView)
        fullView.binding.layoutFullOverlayContents.removeAllViews()
        fullView.hideConfirmButtons()
        floatingView.show()
        enableFloatingButton()
        // After the first event info has been shown, every close shows the report-previous button.
        if (lastReport != null) floatingView.showReportPrevious()
    }

    fun removeAll() {
        // Removes the quit area first, then the full window, then the floating window; only
        // attached views are removed, so a second call removes nothing.
        for (view in listOf<View>(floatingView.quitView.rootView, fullView.rootView, floatingView.rootView)) {
            if (view.parent != null) windowManager.removeView(view)
        }
    }
}
