package app.sense

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/**
 * Activity callbacks that app.startup.AppInitializer registers with the Application. The tree does not show what
 * the original recorded; this one logs each activity's lifecycle steps (tag "ActivityLifecycle").
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private fun log(step: String, activity: Activity) {
        Log.d(TAG, "$step ${activity.javaClass.name}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log("created", activity)

    override fun onActivityStarted(activity: Activity) = log("started", activity)

    override fun onActivityResumed(activity: Activity) = log("resumed", activity)

    override fun onActivityPaused(activity: Activity) = log("paused", activity)

    override fun onActivityStopped(activity: Activity) = log("stopped", activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = log("destroyed", activity)

    private companion object {
        const val TAG = "ActivityLifecycle"
    }
}
