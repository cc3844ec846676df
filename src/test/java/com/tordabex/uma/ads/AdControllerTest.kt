/*
 * Checks AdController's per-slot 24-hour click blocks and the runOneAd helpers, which each run
 * either the AdMob action or the AdFit action. The tests use the runner's application context and
 * the app's preference file. They rely on every slot being open when a test starts.
 */
package com.tordabex.uma.ads

import android.content.Context
import com.tordabex.uma.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AdControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun eachSlotIsBlockedForADayByItsOwnClick() {
        // Each pair holds a slot's availability check and its click-block setter, as function
        // references taking a Context.
        val slots = listOf<Pair<(Context) -> Boolean, (Context) -> Unit>>(
            AdController.MainActivityBannerAdmob::isAvailable to AdController.MainActivityBannerAdmob::setTimeLimit,
            AdController.EventAdmob::isAvailable to AdController.EventAdmob::setTimeLimit,
            AdController.MainActivityNativeAdmob::isAvailable to AdController.MainActivityNativeAdmob::setTimeLimit,
            AdController.MainActivityAnchorAdmob::isAvailable to AdController.MainActivityAnchorAdmob::setTimeLimit,
            AdController.LaunchFloatingInterstitialAdmob::isAvailable to AdController.LaunchFloatingInterstitialAdmob::setTimeLimit,
            AdController.LaunchFloatingFullNativeAdmob::isAvailable to AdController.LaunchFloatingFullNativeAdmob::setTimeLimit,
            AdController.FloatingWebViewBannerAdmob::isAvailable to AdController.FloatingWebViewBannerAdmob::setTimeLimit,
            AdController.AbOpenAdmob::isAvailable to AdController.AbOpenAdmob::setTimeLimit,
        )
        // Blocking one slot leaves the next ones open: every slot has its own key.
        slots.forEachIndexed { i, (isAvailable, setTimeLimit) ->
            assertTrue("slot $i open before its click", isAvailable(context))
            setTimeLimit(context)
            // The slot is checked right after its own setTimeLimit and before the next slot is
            // touched. The next slot's "open" assertion then shows that one block does not spill
            // over.
            assertFalse("slot $i blocked after its click", isAvailable(context))
        }

        val sp = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val key = context.getString(R.string.admob_time_block_app_open)
        // One day is 86,400,000 ms.
        val day = 24L * 60 * 60 * 1000
        // This stored time is one minute short of a day ago, so the app-open slot is still
        // blocked.
        sp.edit().putLong(key, System.currentTimeMillis() - day + 60_000).commit()
        assertFalse(AdController.AbOpenAdmob.isAvailable(context))
        // A stored time a full day ago (plus the few ms the test takes) makes the slot open. The
        // block therefore lasts no longer than a day from the stored click time.
        sp.edit().putLong(key, System.currentTimeMillis() - day).commit()
        assertTrue(AdController.AbOpenAdmob.isAvailable(context))
    }

    @Test
    fun aBlockedSlotRunsTheAdFitAction() {
        val picked = mutableListOf<String>()
        // Each helper runs exactly one of its two actions, and does so synchronously, so every
        // runAll adds three entries to picked.
        fun runAll() {
            AdController.runOneAdOfMainActivityBanner(context, { picked += "banner" }, { picked += "adfitBanner" })
            AdController.runOneAdOfAnchorBanner(context, { picked += "anchor" }, { picked += "adfitAnchor" })
            AdController.runOneAdOfLaunchFloating(context, { picked += "interstitial" }, { picked += "adfitFull" })
        }
        runAll()
        AdController.MainActivityBannerAdmob.setTimeLimit(context)
        AdController.MainActivityAnchorAdmob.setTimeLimit(context)
        AdController.LaunchFloatingInterstitialAdmob.setTimeLimit(context)
        // Only the slots used by runAll are blocked between the runs, and the second run switches
        // all three helpers to their AdFit actions.
        runAll()
        assertEquals(
            listOf("banner", "anchor", "interstitial", "adfitBanner", "adfitAnchor", "adfitFull"), picked
        )
    }
}
