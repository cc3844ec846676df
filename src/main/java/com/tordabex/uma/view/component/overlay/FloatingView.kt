/*
 * Builds the floating window from ActivityOverlayFloatingBinding and runs its gestures through one
 * FloatingTouchListener. Touch-down starts a progress timer, and a long click adds the separate
 * QuitView window. Each move updates the quit hover while that window is attached, and touch-up
 * hides it and calls onQuit when the finger is released over the area. The window's x and y come
 * from shared preferences and are saved again whenever dragging stops. Extended's show and hide
 * rewrite the shared layoutParams flags.
 */
package com.tordabex.uma.view.component.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordabex.uma.R
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.ads.AdManagerBannerFloatingWebView
import com.tordabex.uma.databinding.ActivityOverlayFloatingBinding
import com.tordabex.uma.view.component.event.EventTouchListener
import com.tordabex.uma.view.component.stylesetting.StyleSettingManager
import java.util.Timer
import java.util.TimerTask

/**
 * The floating button window: a tap scans, a long press shows the quit area and releasing over it
 * quits; the small corner button opens the extended panel (web view, report, settings).
 */
class FloatingView(
    context: Context,
    isAdVisible: Boolean,
    val onFloatingClick: () -> Unit,
    onReportPrevious: () -> Unit,
    private val onQuit: () -> Unit,
    onSetting: () -> Unit,
) : AbstractOverlayView(context) {
    /**
     * Stored as a property because a constructor parameter is visible only in initializers;
     * applyStyle and WebViewLayout read it afterwards.
     */
    private val context = context
    val binding = ActivityOverlayFloatingBinding.inflate(layoutInflater)
    override val rootView: ViewGroup = binding.root

    /**
     * FLAG_NOT_FOCUSABLE leaves key input with the windows behind while only the button shows;
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
     */
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    )

    val touchListener: FloatingTouchListener
    val quitView = QuitView(context)
    /**
     * Declaration order matters: Extended and WebViewLayout set listeners on binding in their
     * initializers, so binding must be initialized above them.
     */
    val extended = Extended(onReportPrevious, onSetting)
    val webViewLayout = WebViewLayout(isAdVisible)
    /**
     * A main-thread handler, because Timer ticks run on the timer's own thread and post their UI
     * work here.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var longTouchProgressTimer: Timer? = null

    init {
        val preferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        // TOP or START makes x and y offsets from the top-left corner.
        layoutParams.gravity = Gravity.TOP or Gravity.START
        // With nothing saved, the window starts at x 0 and y 200 pixels.
        layoutParams.x = preferences.getInt(context.getString(R.string.preference_floating_last_x), 0)
        layoutParams.y = preferences.getInt(context.getString(R.string.preference_floating_last_y), 200)
        rootView.layoutParams = layoutParams

        touchListener = FloatingTouchListener(context, windowManager, layoutParams, rootView)
        touchListener.setOnTouchDown { setLongTouchProgressTimer() }
        // Coordinates arrive as floats and are truncated, so 123.7 is saved as 123; apply writes
        // in the background.
        touchListener.setOnStopMoving { x, y ->
            preferences.edit()
                .putInt(context.getString(R.string.preference_floating_last_x), x.toInt())
                .putInt(context.getString(R.string.preference_floating_last_y), y.toInt())
                .apply()
        }
        touchListener.setOnLongClick { showQuitView() }
        // A non-null parent means the quit window is currently added to the window manager.
        touchListener.setOnDuringTouch { _, rawX, rawY, _, _ ->
            if (quitView.rootView.parent != null) quitView.updateHover(rawX, rawY)
        }
        touchListener.setOnTouchUp {
            cancelLongTouchProgressTimer()
            // A touch-up without a long click leaves the quit window alone. Otherwise the hover
            // state is read before hiding, and onQuit runs only if the finger was over the area.
            if (quitView.rootView.parent != null) {
                val isQuit = quitView.isHovered
                hideQuitView()
                if (isQuit) onQuit()
            }
        }
        binding.layoutBasicFloatingMainButton.setOnTouchListener(touchListener)
        binding.layoutBasicFloatingMainButton.setOnClickListener(OverlayClickListener(this, 0))
        binding.layoutBasicFloatingWebViewButton.setOnClickListener(OverlayClickListener(this, 1))
        // Clamped when the window's size changes (panel opened or closed, first layout): on every
        // global layout its own updateViewLayout would start the next layout pass without end.
        val layoutListener = FloatingLayoutListener(context, windowManager, rootView)
        // Example: a drag from left 10 to 40, with right going from 110 to 140, keeps the width at
        // 100, so no clamp runs; only a changed width or height triggers one.
        rootView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) layoutListener.onGlobalLayout()
        }
        applyStyle()
    }

    /** The style settings (StyleSettingManager) on the button, laid out as the settings' preview. */
    fun applyStyle() {
        val size = StyleSettingManager.getBasicButtonSize(context)
        val webViewSize = StyleSettingManager.getWebViewButtonSize(context)
        val floatingSize = StyleSettingManager.getBasicFloatingSize(context)
        binding.layoutBasicFloating.layoutParams.apply { width = floatingSize; height = floatingSize }
        binding.layoutBasicFloatingMainButton.layoutParams.apply { width = size; height = size }
        binding.layoutBasicFloatingWebViewButton.layoutParams.apply { width = webViewSize; height = webViewSize }
        binding.layoutBasicFloatingWebViewButton.visibility =
            if (StyleSettingManager.getWebViewButtonVisibility(context)) View.VISIBLE else View.GONE
        binding.layoutBasicFloating.alpha = StyleSettingManager.getAlpha(context)
        // Changing layout param fields in place does not schedule a layout by itself; this request
        // makes the new sizes take effect.
        binding.layoutBasicFloating.requestLayout()
    }

    private fun showQuitView() {
        // Stops the timer and hides the progress bar as soon as the long click fires.
        cancelLongTouchProgressTimer()
        // Added only when detached, since the window manager rejects a view that is already
        // attached.
        if (quitView.rootView.parent == null) windowManager.addView(quitView.rootView, quitView.layoutParams)
        quitView.show()
    }

    private fun hideQuitView() {
        quitView.hide()
        handler.postDelayed(FloatingViewTaskRunnable(this, 0), 200)
    }

    /** Fills the long-click progress bar over the 700 ms that a long touch takes. */
    private fun setLongTouchProgressTimer() {
        // Cancels any earlier timer, so a second touch-down never leaves two timers ticking.
        cancelLongTouchProgressTimer()
        binding.progressBarFloatingLongClick.progress = 0
        binding.progressBarFloatingLongClick.visibility = View.VISIBLE
        // A fresh Timer is made for each touch, since a cancelled Timer accepts no more tasks. The
        // first tick comes at 70 ms and then every 70 ms, giving ten ticks by 700 ms.
        longTouchProgressTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    handler.post(FloatingViewTaskRunnable(this@FloatingView, 1))
                }
            }, 70, 70)
        }
    }

    private fun cancelLongTouchProgressTimer() {
        longTouchProgressTimer?.cancel()
        longTouchProgressTimer = null
        binding.progressBarFloatingLongClick.visibility = View.GONE
    }

    fun setFloatingEnabled(isEnabled: Boolean) {
        binding.layoutBasicFloatingMainButton.isEnabled = isEnabled
        // The icon is dimmed to half alpha while the button is disabled.
        binding.iconFloating.alpha = if (isEnabled) 1F else 0.5F
    }

    fun showReportPrevious() {
        binding.buttonReportPrevious.visibility = View.VISIBLE
    }

    /** The extended panel: back to the button, report of the previous event, settings. */
    inner class Extended(onReportPrevious: () -> Unit, onSetting: () -> Unit) {
        init {
            binding.buttonReportPrevious.setOnClickListener(ExtendedClickListener(onReportPrevious, 0))
            binding.iconBackToFloating.setOnClickListener(ExtendedTargetClickListener({}, this@FloatingView, 1))
            binding.buttonSetting.setOnClickListener(ExtendedTargetClickListener(onSetting, this@FloatingView, 0))
        }

        fun show() {
            binding.layoutOverlayFloating.visibility = View.GONE
            binding.layoutOverlayExtended.visibility = View.VISIBLE
            // Clearing FLAG_NOT_FOCUSABLE lets the open panel take key and text input, for example
            // in the web view; hide sets the flag back.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
            // updateViewLayout needs an attached view, so a detached window keeps the new flags
            // only for its next add.
            if (rootView.parent != null) windowManager.updateViewLayout(rootView, layoutParams)
        }

        fun hide() {
            binding.layoutOverlayExtended.visibility = View.GONE
            binding.layoutOverlayFloating.visibility = View.VISIBLE
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            if (rootView.parent != null) windowManager.updateViewLayout(rootView, layoutParams)
        }
    }

    /** The web view of the extended panel with its back and forward buttons and banner. */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    inner class WebViewLayout(isAdVisible: Boolean) {
        init {
            binding.webViewMain.settings.javaScriptEnabled = true
            binding.webViewMain.setOnTouchListener(EventTouchListener(1))
            binding.buttonWebViewExternalBack.setOnClickListener(
                ExtendedClickListener({ if (binding.webViewMain.canGoBack()) binding.webViewMain.goBack() }, 3))
            binding.buttonWebViewExternalForward.setOnClickListener(
                ExtendedClickListener({ if (binding.webViewMain.canGoForward()) binding.webViewMain.goForward() }, 3))
            binding.iconMinimizeWebView.setOnClickListener(ExtendedTargetClickListener({}, this@FloatingView, 1))
            // The banner loads only when ads are visible and AdController reports its slot
            // available. The trailing lambda, whenever the banner manager invokes it, records a
            // time limit and hides the banner.
            if (isAdVisible && AdController.FloatingWebViewBannerAdmob.isAvailable(context)) {
                AdManagerBannerFloatingWebView(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", binding.smallBannerAdmob) {
                    AdController.FloatingWebViewBannerAdmob.setTimeLimit(context)
                    binding.smallBannerAdmob.visibility = View.GONE
                }.refreshAd()
            } else {
                binding.smallBannerAdmob.visibility = View.GONE
            }
        }
    }
}
