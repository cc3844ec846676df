/*
 * Tracks which activities are currently started and resumed, and reports whether any of them is
 * still alive. One lifecycle callback is registered on the Application exactly once.
 * ActivityRegistry adds a weak reference on start and resume, and removes one matching entry on
 * stop and pause. Cleared references are purged on create and destroy. Until register or
 * ensureRegistered has run, both flags stay false.
 */
package com.kakao.adfit.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal object ActivityTracker {

    /**
     * Only references whose activity hasn't been collected count, so unpurged stale entries never
     * make this true.
     */
    val hasResumedActivity get() = callbacks.resumedActivities.any { it.get() != null }

    val hasStartedActivity get() = callbacks.startedActivities.any { it.get() != null }

    private val callbacks = ActivityRegistry()
    private val registered = AtomicBoolean(false)

    /**
     * The application context is cast to Application, so it must actually be one.
     */
    fun ensureRegistered(context: Context) {
        if (!registered.get()) {
            register(context.applicationContext as Application)
        }
    }

    fun register(application: Application) {
        // Only the caller that flips false to true registers the callbacks; any later or
        // concurrent call does nothing.
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    /**
     * ActivityLifeCycle 관리를 위한 간단 구현체
     */
    internal class ActivityRegistry : Application.ActivityLifecycleCallbacks {

        /**
         * Weak references keep tracking from holding activities alive; a repeated start adds a
         * second entry, and each stop removes only one.
         */
        val resumedActivities: ArrayList<WeakReference<Activity>> = ArrayList()
        val startedActivities: ArrayList<WeakReference<Activity>> = ArrayList()

        private fun purgeCleared() {
            resumedActivities.removeAll { it.get() == null }
            startedActivities.removeAll { it.get() == null }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            purgeCleared()
            activity.applicationContext?.let {
                AppContextHolder.update(it)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(WeakReference(activity))
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(WeakReference(activity))
        }

        override fun onActivityPaused(activity: Activity) {
            // A cleared reference yields null, so it never matches and stays until the next purge.
            val index = resumedActivities.indexOfFirst {
                val a: Activity? = it.get()
                a == activity
            }
            if (index >= 0) {
                resumedActivities.removeAt(index)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            val index = startedActivities.indexOfFirst {
                val a: Activity? = it.get()
                a == activity
            }
            if (index >= 0) {
                startedActivities.removeAt(index)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            purgeCleared()
        }
    }
}
