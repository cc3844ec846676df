package com.tordabex.uma.view.component.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams as WindowLayoutParams
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.tordabex.uma.R
import com.tordabex.uma.view.tool.VibrateTool
import com.tordabex.uma.view.tool.WindowTool
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class FloatingTouchListener(
    val context: Context,
    val windowManager: WindowManager,
    val layoutParams: WindowLayoutParams,
    val floatingView: View
) : View.OnTouchListener {

    // Initial touch time
    var initTouchTime: Long = 0

    // Initial touch location for drag disambiguation
    var firstTouchX = 0F
    var firstTouchY = 0F

    // Previous touch location
    var previousTouchX = 0F
    var previousTouchY = 0F

    // Last window position after a move
    var resultX = 0F
    var resultY = 0F

    // Max window size
    var maxX = 0
    var maxY = 0

    // To detect screen changes
    var lastOrientation = 0

    // Long touch or not
    var isLongTouch = false
    /**
     * onStopMoving fires only on a change from true to false, with the last position stored in
     * resultX/resultY.
     */
    var isMoving = false
        set(value) {
            if (field && !value)
                this.onStopMoving?.invoke(this.resultX, this.resultY)
            field = value
        }

    // Long touch timer
    var timer: Timer? = null
    val handler = Handler(Looper.getMainLooper())

    // Callbacks and actions
    private var onTouchDown: (() -> Unit)? = null
    private var onDuringTouch: ((Long, Float, Float, Float, Boolean) -> Unit)? = null
    private var onStopMoving: ((Float, Float) -> Unit)? = null
    private var onLongClick: (() -> Unit)? = null
    private var onTouchUp: (() -> Unit)? = null

    init {
        updateMaxSizeAndOrientation()
    }

    fun setOnTouchDown(onTouchDown: () -> Unit) {
        this.onTouchDown = onTouchDown
    }

    fun setOnDuringTouch(onDuringTouch: (Long, Float, Float, Float, Boolean) -> Unit) {
        this.onDuringTouch = onDuringTouch
    }

    fun setOnStopMoving(onStopMoving: (Float, Float) -> Unit) {
        this.onStopMoving = onStopMoving
    }

    fun setOnLongClick(onLongClick: () -> Unit) {
        this.onLongClick = onLongClick
    }

    fun setOnTouchUp(onTouchUp: () -> Unit) {
        this.onTouchUp = onTouchUp
    }

    /**
     * Start the long touch timer
     * @param delay delay before triggering the long touch (default is 700ms)
     */
    private fun startLongTouchTimer(delay: Long = 700) {
        timer = Timer()
        // TimerTask runs on the timer's background thread, so the long-touch state and callback
        // are posted to the main looper.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Trigger the long touch on the main thread
                handler.post(OverlayTaskRunnable(this@FloatingTouchListener, 1))
                // The timer is one-shot. It cancels itself after posting, and stopLongTouchTimer
                // then only finds null.
                timer?.cancel()
                timer = null
            }
        }, delay)
    }

    // The long touch, run on the main thread
    fun onLongTouch() {
        isLongTouch = true
        VibrateTool.vibrateShort(context)
        onLongClick?.invoke()
    }

    /**
     * Stop the long touch timer
     */
    private fun stopLongTouchTimer() {
        timer?.cancel()
        timer?.purge()
        if (timer != null) {
            timer = null
        }
    }

    /**
     * Update the max size and orientation
     */
    private fun updateMaxSizeAndOrientation() {
        WindowTool.getDisplayWidthHeight(context).apply {
            this@FloatingTouchListener.maxX = this.first
            this@FloatingTouchListener.maxY = this.second
        }
        this.lastOrientation = this.context.resources.configuration.orientation
    }

    /**
     * Check if the device has been rotated
     * @return true if the device has been rotated, false otherwise
     */
    fun isOrientationChanged() : Boolean {
        return this.lastOrientation != this.context.resources.configuration.orientation
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Get initial touch delta values
        val deltaTime = System.currentTimeMillis() - initTouchTime
        val deltaX = firstTouchX - previousTouchX
        val deltaY = firstTouchY - previousTouchY
        var deltaMove = abs(deltaX) + abs(deltaY)
        val rawX = motionEvent.rawX
        val rawY = motionEvent.rawY

        // This is called for every action before any state changes, so it sees the isMoving value
        // from the previous event.
        this.onDuringTouch?.invoke(deltaTime, rawX, rawY, deltaMove, isMoving)

        // The bounds are re-read only when the orientation differs from the last one recorded.
        if (this.isOrientationChanged()) {
            this.updateMaxSizeAndOrientation()
        }

        // The listener reads the view's current params, not the layoutParams given to the
        // constructor.
        val layoutParams = this.floatingView.layoutParams as WindowLayoutParams

        // Depending on the event type
        when (motionEvent.action) {
            // When a touch starts
            MotionEvent.ACTION_DOWN -> {
                this.onTouchDown?.invoke()
                // Reset touch state
                this.isLongTouch = false
                // If the last gesture ended while still moving, setting this to false fires
                // onStopMoving here.
                this.isMoving = false

                VibrateTool.vibrateVeryShort(context)

                // Reset touch points
                this.previousTouchX = motionEvent.rawX
                this.previousTouchY = motionEvent.rawY

                this.firstTouchX = motionEvent.rawX
                this.firstTouchY = motionEvent.rawY

                // Initial touch time
                this.initTouchTime = System.currentTimeMillis()

                // Start the long touch timer if the long click action is defined
                if (this.onLongClick != null)
                    this.startLongTouchTimer()

                this.floatingView.findViewById<LinearLayout>(R.id.layoutOverlayFloating)
                    .animate()
                    .setInterpolator(BounceInterpolator())
                    .scaleX(0.9F)
                    .scaleY(0.9F)
                    .setDuration(100)
                    .start()

                this.floatingView.findViewById<ImageView>(R.id.iconMaximizeWebview).animate()
                        .setInterpolator(LinearInterpolator())
                        .alpha(0F)
                        .setDuration(200)
                        .start()
                // Returning true on DOWN is needed to receive the following MOVE and UP events.
                return true
            }
            // When a touch ends or is cancelled
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Vibrate device and stop the long touch timer
                VibrateTool.vibrateVeryShort(this.context)

                this.stopLongTouchTimer()

                // Detect if a click has been done; a long touch is not a click
                if (motionEvent.action == MotionEvent.ACTION_UP && !isMovedFromFirstPosition(deltaMove) && !this.isMoving && !this.isLongTouch) {
                    view.performClick()
                }

                // Reset touch state
                this.isLongTouch = false
                // This fires onStopMoving when the gesture was a drag.
                this.isMoving = false

                // Reset animation
                this.floatingView.findViewById<LinearLayout>(R.id.layoutOverlayFloating).apply {
                    this.animate()
                        .setInterpolator(BounceInterpolator())
                        .scaleX(1F)
                        .scaleY(1F)
                        .rotation(0F)
                        .setDuration(500)
                        .start()
                }

                this.floatingView.findViewById<ImageView>(R.id.iconMaximizeWebview).animate()
                    .setInterpolator(LinearInterpolator())
                    .alpha(1F)
                    .setDuration(200)
                    .start()

                this.onTouchUp?.invoke()

                // UP returns false, leaving the event unconsumed after the click has already been
                // performed.
                return false
            }
            // When the chat head is moved
            MotionEvent.ACTION_MOVE -> {
                // User has long touched the layout, do nothing
                if (this.isLongTouch)
                    return true

                val distX = rawX - previousTouchX
                val distY = rawY - previousTouchY

                layoutParams.apply {
                    // The flags are overwritten on every move rather than added to. Any other
                    // flags set on these params are dropped.
                    this.flags = WindowLayoutParams.FLAG_LAYOUT_NO_LIMITS or
                            WindowLayoutParams.FLAG_NOT_FOCUSABLE

                    // Update the chat head position
                    this.x += distX.toInt()
                    this.y += distY.toInt()
                    val newX = this.x
                    val newY = this.y

                    previousTouchX = rawX
                    previousTouchY = rawY

                    resultX = newX.toFloat()
                    resultY = newY.toFloat()
                }

                windowManager.updateViewLayout(floatingView, layoutParams)
                // Once set, isMoving stays true until UP or the next DOWN. Starting a drag cancels
                // a pending long touch.
                this.isMoving = this.isMoving || isMovedFromFirstPosition(deltaMove)
                if (this.isMoving)
                    this.stopLongTouchTimer()
                return true
            }
            // Any other action
            else ->
                return false
        }
    }

    /**
     * Check if the chat head has been moved from its initial position
     * @param diff the distance between the initial and the final position
     * @return true if the distance exceeds the threshold, false otherwise
     */
    private fun isMovedFromFirstPosition(diff: Float, threshold: Int = 20) : Boolean {
        // The threshold is compared with the sum |dx| + |dy|, not the straight-line distance, and
        // must be strictly exceeded.
        return diff > threshold
    }
}
