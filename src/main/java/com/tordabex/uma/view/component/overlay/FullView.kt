/*
 * A single match-parent window whose sections are switched by visibility: status, OCR tips, a
 * contents container and confirm buttons. Callers move it between states through the show methods.
 * The one confirm-button listener set in init runs whatever action showConfirmButtons last stored
 * in onConfirm.
 */
package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordabex.uma.R
import com.tordabex.uma.databinding.ActivityOverlayFullBinding
import com.tordabex.uma.db.dto.EventTitleWithItemAndComponents
import com.tordabex.uma.screenshot.TitleColorRange
import com.tordabex.uma.view.component.event.EventInfoView
import com.tordabex.uma.view.component.event.EventMultiClickListener

/**
 * The full-screen overlay of a scan: the loading status, the OCR tips, the event info or search
 * view and the confirm buttons. onClose returns to the floating button.
 */
class FullView(context: Context, val onClose: () -> Unit) : AbstractOverlayView(context) {
    private val context = context
    val binding = ActivityOverlayFullBinding.inflate(layoutInflater)
    override val rootView: ViewGroup = binding.root

    /**
     * Without FLAG_NOT_FOCUSABLE this window can take focus, unlike the floating button's window.
     */
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )

    /**
     * Null until showConfirmButtons is called; a confirm click before then does nothing.
     */
    private var onConfirm: (() -> Unit)? = null

    init {
        binding.buttonFloatingCancel.setOnClickListener(OverlayClickListener(this, 2))
        binding.buttonFloatingConfirm.setOnClickListener(ExtendedClickListener({ onConfirm?.invoke(); Unit }, 4))
    }

    fun showLoading() {
        // Clears the previous event view.
        binding.layoutFullOverlayContents.removeAllViews()
        binding.layoutOcrTips.visibility = View.GONE
        binding.layoutFloatingConfirmButtons.visibility = View.GONE
        binding.textFloatingStatusMessage.text = context.getString(R.string.ui_loading)
        binding.layoutFloatingStatus.visibility = View.VISIBLE
        rootView.setOnClickListener(null)
        // Setting a click listener makes the view clickable and removing it does not undo that, so
        // clickability is cleared separately.
        rootView.isClickable = false
    }

    /** A tap on the background closes the overlay. */
    fun enableBackgroundCancel() {
        rootView.setOnClickListener(EventMultiClickListener(this, 3, onClose))
    }

    fun showOcrTips() {
        binding.layoutFloatingStatus.visibility = View.GONE
        binding.layoutOcrTips.visibility = View.VISIBLE
        enableBackgroundCancel()
    }

    fun showEventInfoView(eventInfoView: EventInfoView) {
        binding.layoutFloatingStatus.visibility = View.GONE
        binding.layoutOcrTips.visibility = View.GONE
        // Old content is removed before the new view is added, so the container holds one view at
        // a time.
        binding.layoutFullOverlayContents.removeAllViews()
        binding.layoutFullOverlayContents.addView(eventInfoView.rootView)
    }

    fun showConfirmButtons(title: String, isBackgroundCancel: Boolean, onConfirm: () -> Unit) {
        // Order on confirm: hide the buttons, run the caller's action, then close the overlay.
        this.onConfirm = {
            hideConfirmButtons()
            onConfirm()
            onClose()
        }
        binding.layoutFloatingStatus.visibility = View.GONE
        binding.textFloatingConfirm.text = title
        binding.layoutFloatingConfirmButtons.visibility = View.VISIBLE
        // With false, any background listener already set stays as it was.
        if (isBackgroundCancel) enableBackgroundCancel()
    }

    fun hideConfirmButtons() {
        binding.layoutFloatingConfirmButtons.visibility = View.GONE
    }

    companion object {
        /** The background's cancel: hides the confirm buttons, then runs the close callback. */
        @JvmStatic
        fun invokeCancelClick(fullView: FullView, onCancel: () -> Unit, view: View) {
            // The buttons are hidden before the callback runs.
            fullView.hideConfirmButtons()
            onCancel()
        }
    }
}
