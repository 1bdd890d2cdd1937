/*
 * Fans Application activity-lifecycle events out to a list of callbacks held by one lazily made
 * instance. register adds a callback once, and each event method walks the list in registration
 * order. The list is copy-on-write, so a callback may register another during an event without a
 * ConcurrentModificationException; the newcomer sees only later events.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One set of activity callbacks registered with the Application (app.init2.AppInitializer) that passes
 * every activity event on to the callbacks [register]ed with it, in order.
 */
class ActivityCallbacksDispatcher private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Registration order is dispatch order; a callback that throws stops the rest of that event's
     * loop.
     */
    private val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    fun register(callback: Application.ActivityLifecycleCallbacks) {
        // addIfAbsent compares with equals, so registering the same callback twice keeps one entry
        // and one call per event.
        callbacks.addIfAbsent(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (c in callbacks) c.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        for (c in callbacks) c.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        for (c in callbacks) c.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        for (c in callbacks) c.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        for (c in callbacks) c.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (c in callbacks) c.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (c in callbacks) c.onActivityDestroyed(activity)
    }

    companion object {
        /**
         * Built on the first getInstance under lazy's synchronized default, so every caller gets
         * the same dispatcher; the private constructor allows no other.
         */
        private val shared by lazy { ActivityCallbacksDispatcher() }

        @JvmStatic
        fun getInstance(): ActivityCallbacksDispatcher = shared
    }
}
