/*
 * Sets up analytics, the ads SDK and an app-open ad manager once per process, then tries to show
 * that ad each time the whole app returns to the foreground. The activity callbacks record the
 * most recently started activity, and the process ON_START handler later shows the ad over it.
 * Showing depends on a stored counter, AdController's checks and a flag read in onCreate.
 */
package com.tordabex.uma

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.tordabex.uma.ads.AdController
import com.tordabex.uma.ads.AdManagerAppOpen
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.DelayTool
import com.google.android.gms.ads.MobileAds

class MainApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    lateinit var adManagerAppOpen: AdManagerAppOpen
    private var currentActivity: Activity? = null
    lateinit var preferences: SharedPreferences
    /**
     * Read only in onCreate and not written again in this class, so a change in preferences takes
     * effect on the next process start.
     */
    private var isAppOpenAdShown = false

    override fun onCreate() {
        super.onCreate()

        // initialize amplitude
        AmplitudeTool.init(this)

        // registers activity lifecycle callback to handle activity changes
        registerActivityLifecycleCallbacks(this)

        // initialize admob
        MobileAds.initialize(this) {}

        // LifecycleOwner 세팅
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // load app open ad
        adManagerAppOpen = AdManagerAppOpen.init("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX") { context ->
            AmplitudeTool.track("광고 클릭 : 앱 열기")
            AdController.AbOpenAdmob.setTimeLimit(context)
        }

        // get preferences
        preferences = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
        isAppOpenAdShown = preferences.getBoolean(getString(R.string.is_app_open_ad_shown), false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        preferences = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE)
        // A missing value counts as 2, so the ad path keeps running until the stored count is
        // above 3.
        val hookingStack = preferences.getInt(getString(R.string.hooking_stack), 2)
        if (hookingStack <= 3) {
            DelayTool.runAfterDelay({
                // The activity is read when the delay ends, not when the task was scheduled, and
                // nothing happens if no activity has started yet.
                currentActivity?.let {
                    if (AdController.isAdVisible() && AdController.AbOpenAdmob.isAvailable(it) && isAppOpenAdShown) {
                        adManagerAppOpen.showAdIfAvailable(it)
                    }
                }
            }, 500)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // While the app-open ad is on screen, newly started activities are not recorded, so the
        // activity stored before the ad stays the target.
        if (!adManagerAppOpen.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
