package com.calbelor.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells whether the user sees the app: it counts the activities between onStart and onStop
 * through the application's lifecycle callbacks. Activities started before it was built are not
 * counted, so it has to be built while the Application starts, before any activity.
 */
class AppForegroundStateProvider(application: Application) {

    /** Written only from the lifecycle callbacks, which run on the main thread. */
    @Volatile
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities += 1
            }

            override fun onActivityStopped(activity: Activity) {
                // Never below zero, even for an activity that started before the callbacks existed.
                if (startedActivities > 0) startedActivities -= 1
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** True while at least one activity of the app is started. */
    fun isInForeground(): Boolean = startedActivities > 0
}
