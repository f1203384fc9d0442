/*
 * A process-wide singleton that keeps the Application once init is called. Through lifecycle
 * callbacks it also tracks created activities in creation order, and other code reads the
 * Application from it.
 */
package com.tzh.mylibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the application and its started activities, fed by the application's activity callbacks.
 */
class XAppActivityManager private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        private val instance = XAppActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set
    private val activities = ArrayList<Activity>()

    fun init(app: Application) {
        application = app
        // Clearing lets a repeated init start from an empty list.
        activities.clear()
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The activity created last that is not yet destroyed.
     */
    fun currentActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove drops the first equal entry and ignores an activity that is not in the list.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
