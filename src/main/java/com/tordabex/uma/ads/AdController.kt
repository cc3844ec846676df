/*
 * Decides which ad source each screen slot uses. It keeps a one-day block per slot in shared
 * preferences, plus an in-memory flag for whether ads are shown at all. Each nested object pairs
 * isAvailable, which compares the slot's stored start time with the current time, with
 * setTimeLimit, which stores the current time under that slot's own preference key. The runOneAd
 * functions ask one of those objects and invoke either the first action or the Adfit action.
 * Recording a block is left to the caller: calling setTimeLimit is what makes the next day's calls
 * take the Adfit branch.
 */
package com.tordabex.uma.ads

import android.content.Context
import com.tordabex.uma.R
import com.tordabex.uma.common.Logger

object AdController {

    /**
     * Held only in memory, so each new process starts with ads visible until declareRemoveAd or
     * setAdVisible(false) runs again.
     */
    private var isAdVisible = true
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, the length of every slot's block, compared
     * against differences of System.currentTimeMillis values.
     */
    private const val ONE_DAY_TIMESTAMP = 24L * 60L * 60L * 1000L
    private const val MAX_FULL_AD_STACK = 4

    // Beta builds always report ads as visible
    fun isAdVisible(): Boolean = if ("2.5.12".contains("BETA")) true else isAdVisible
    fun setAdVisible(isAdVisible: Boolean){ this.isAdVisible = isAdVisible }
    /**
     * declareRemoveAd and declareNoCoffee are fixed-value forms of setAdVisible; they change only
     * the in-memory flag and write nothing to preferences.
     */
    fun declareRemoveAd(){ isAdVisible = false }
    fun declareNoCoffee(){ isAdVisible = true }

    /**
     * Every slot object below repeats this pattern with a different key in the same preference
     * file, so a block on one slot never affects another.
     */
    object MainActivityBannerAdmob {

        /**
         * Returns true once a full day has passed since the stored start time. With no stored
         * value the default 0 is used, so currentTime - 0 is far above a day and a slot that was
         * never blocked is available. Example: with a block stored at 1,000,000,000 ms, at
         * 1,086,399,999 the difference is 86,399,999 and the result is false; at 1,086,400,000 it
         * reaches the limit and the result is true.
         */
        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_main_activity_banner), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_main_activity_banner currentTime $currentTime timeLimitStart $timeLimitStart")
            // The >= makes the slot available again at exactly one day. If the device clock is set
            // back before the stored time, the difference goes negative and the slot stays blocked
            // until the clock passes start plus a day.
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        /**
         * Starts a new one-day block from now and overwrites any earlier start time, so calling it
         * again moves the block's end later rather than adding a second block.
         */
        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_main_activity_banner),
                    currentTime
                )
                // commit writes synchronously on the calling thread, so an isAvailable call that
                // follows sees the new value; its boolean result is not checked.
                commit()
            }
        }
    }

    /**
     * Same day-block logic, keyed by admob_time_block_start_event; no function in this object
     * reads it.
     */
    object EventAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_start_event), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_start_event currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_start_event),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Same day-block logic, keyed by admob_time_block_start_main_activity_native.
     */
    object MainActivityNativeAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_start_main_activity_native), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_start_main_activity_native currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_start_main_activity_native),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Same day-block logic for the anchor banner; runOneAdOfAnchorBanner reads it.
     */
    object MainActivityAnchorAdmob {
        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_anchor_banner), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_anchor_banner currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_anchor_banner),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * runOneAdOfLaunchFloating reads this block to choose between its two actions.
     */
    object LaunchFloatingInterstitialAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_start_launch_floating_interstitial), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_start_launch_floating_interstitial currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_start_launch_floating_interstitial),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Same day-block logic under its own key; no function in this object reads it.
     */
    object LaunchFloatingFullNativeAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_start_launch_floating_native_full), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_start_launch_floating_native_full currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_start_launch_floating_native_full),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Same day-block logic, keyed by admob_time_block_floating_webview_banner.
     */
    object FloatingWebViewBannerAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_floating_webview_banner), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_floating_webview_banner currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_floating_webview_banner),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Same day-block logic, keyed by admob_time_block_app_open.
     */
    object AbOpenAdmob {

        fun isAvailable(context: Context): Boolean {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val timeLimitStart = sp.getLong(
                context.getString(R.string.admob_time_block_app_open), 0
            )
            val currentTime = System.currentTimeMillis()
            Logger.debug("admob_time_block_app_open currentTime $currentTime timeLimitStart $timeLimitStart")
            return currentTime - timeLimitStart >= ONE_DAY_TIMESTAMP
        }

        fun setTimeLimit(context: Context) {
            val sp = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            val currentTime = System.currentTimeMillis()
            with(sp.edit()) {
                putLong(
                    context.getString(R.string.admob_time_block_app_open),
                    currentTime
                )
                commit()
            }
        }
    }

    /**
     * Evaluates the if to a function value and invokes it once, so exactly one of the two actions
     * runs. Choosing actionBanner does not block the slot: the caller has to call
     * MainActivityBannerAdmob.setTimeLimit before later calls will pick actionAdfit.
     */
    fun runOneAdOfMainActivityBanner(
        context: Context, actionBanner: () -> Unit, actionAdfit: () -> Unit
    ) = if (MainActivityBannerAdmob.isAvailable(context)) {
        Logger.debug("Ad Selected : Banner", "UmaAssistant Ad")
        actionBanner
    } else {
        Logger.debug("Ad Selected : AdfitBanner", "UmaAssistant Ad")
        actionAdfit
    }.invoke()

    /**
     * Same selection for the anchor slot, gated by MainActivityAnchorAdmob instead of the main
     * banner's key.
     */
    fun runOneAdOfAnchorBanner(
        context: Context, actionBanner: () -> Unit, actionAdfit: () -> Unit
    ) = if (MainActivityAnchorAdmob.isAvailable(context)) {
        Logger.debug("Ad Selected : Anchor Banner", "UmaAssistant Ad")
        actionBanner
    } else {
        Logger.debug("Ad Selected : Anchor AdfitBanner", "UmaAssistant Ad")
        actionAdfit
    }.invoke()

    /**
     * Picks actionInterstitial while LaunchFloatingInterstitialAdmob has no active block, and
     * actionAdfitNativeFull for the rest of the day after a block is set.
     */
    fun runOneAdOfLaunchFloating(
        context: Context, actionInterstitial: () -> Unit, actionAdfitNativeFull: () -> Unit
    ) = if (LaunchFloatingInterstitialAdmob.isAvailable(context)) {
        Logger.debug("Ad Selected : Interstitial", "UmaAssistant Ad")
        actionInterstitial
    } else {
        Logger.debug("Ad Selected : AdfitNativeFull", "UmaAssistant Ad")
        actionAdfitNativeFull
    }.invoke()

}
