/*
 * Tests MainApplication under Robolectric: its start-up wiring, the app-open ad shown when the app
 * returns to the foreground, and an interstitial's click and close callbacks. The top-level
 * helpers findText, settle and waitFor are shared by other test classes in this package tree. Each
 * test uses the application that AppTestRunner created. Shared preferences written by a test
 * decide which ad may appear. tearDown removes the app from ProcessLifecycleOwner afterwards.
 */
package com.tordabex.uma

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.tordabex.uma.ads.AdController
import com.tordabex.uma.ads.AdManagerInterstitial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finds a view by its text in the activity's window (the ad stand-ins draw "Ad" and "Close"). */
fun findText(view: View, text: String): TextView? = when {
    view is TextView && view.text == text -> view
    // The search is depth-first in child order and returns the first match, so if two views show
    // the same text, the one found earlier wins.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/**
 * Advances the main looper's clock by one second of app time and runs every task due within it. No
 * real time passes, so work on OkHttp or other background threads may not have posted its result
 * yet.
 */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Runs the main looper and waits, real time, until the condition holds; fails after the given seconds. */
fun waitFor(seconds: Int, condition: () -> Boolean) {
    // The deadline is real wall-clock time. Writing 1000L makes the product a Long, so a large
    // second count cannot overflow Int.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        // The condition is checked before any idling, so one that already holds returns at once.
        // The assertion fails only after the deadline has passed.
        assertTrue("timed out", System.currentTimeMillis() < end)
        // Each round gives the looper 50 ms of app time and sleeps 50 ms of real time, so results
        // that background threads post can reach the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

@RunWith(AppTestRunner::class)
class MainApplicationTest {
    /**
     * The runner has already installed the manifest's content providers and created this
     * application. The cast fails if the manifest names another application class.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    @After
    fun tearDown() {
        // ProcessLifecycleOwner outlives the test's application; drop this one's observer.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(app)
    }

    @Test
    fun startWiresTheAppOpenAdAndTheLifecycleObserver() {
        assertFalse(app.adManagerAppOpen.isShowingAd)
        assertNotNull(app.preferences)
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        lifecycle.removeObserver(app)
        // The count drops by exactly one when the app is removed, which proves that start-up
        // registered it as a process lifecycle observer.
        assertEquals("the app observes the process lifecycle", observers - 1, lifecycle.observerCount)
    }

    @Test
    fun appOpenAdShowsOnForegroundOnlyWhenAllowed() {
        // A resumed plain Activity gives the ad a foreground window to appear in, and findText
        // searches that window's decor view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView
        val sp = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

        // is_app_open_ad_shown is unset: nothing is shown.
        app.onMoveToForeground(); settle()
        assertNull(findText(decor, "Ad"))

        sp.edit().putBoolean(app.getString(R.string.is_app_open_ad_shown), true).commit()
        // commit() writes synchronously, so the flag is stored before onCreate reads it.
        app.onCreate() // the flag is read at start
        sp.edit().putInt(app.getString(R.string.hooking_stack), 4).commit()
        app.onMoveToForeground(); settle()
        assertNull(findText(decor, "Ad"))

        sp.edit().putInt(app.getString(R.string.hooking_stack), 3).commit()
        AdController.AbOpenAdmob.setTimeLimit(app)
        app.onMoveToForeground(); settle()
        assertNull(findText(decor, "Ad"))

        sp.edit().remove(app.getString(R.string.admob_time_block_app_open)).commit()
        app.onMoveToForeground(); settle()
        assertTrue(app.adManagerAppOpen.isShowingAd)
        // A click on the ad starts its 24-hour block; closing it loads the next one.
        findText(decor, "Ad")!!.performClick()
        assertFalse(AdController.AbOpenAdmob.isAvailable(app))
        findText(decor, "Close")!!.performClick()
        // After Close, isShowingAd is false again and the close view has left the window.
        assertFalse(app.adManagerAppOpen.isShowingAd)
        assertNull(findText(decor, "Close"))
    }

    @Test
    fun interstitialShowsAndItsDismissalRunsTheCloseAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // settle() lets the load finish on the main looper before show is called.
        val ad = AdManagerInterstitial.init(activity, "unit", { events += "click" })
        settle()
        ad.show({ events += "close" }, { events += "failed" })
        findText(activity.window.decorView, "Close")!!.performClick()
        // A close without a click runs only the close action: no click, and no failed.
        assertEquals(listOf("close"), events)

        // a click, then the dismissal: the close action runs once
        events.clear()
        ad.show({ events += "close" }, { events += "failed" })
        findText(activity.window.decorView, "Ad")!!.performClick()
        findText(activity.window.decorView, "Close")!!.performClick()
        // The click callback runs before the dismissal, and each runs exactly once.
        assertEquals(listOf("click", "close"), events)
    }
}
