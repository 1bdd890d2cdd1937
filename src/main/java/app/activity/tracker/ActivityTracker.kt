/*
 * Tracks the app's activities through lifecycle callbacks and can finish them all at once. One
 * lazily created instance keeps a weak map from each created activity to its simple class name,
 * and drops entries on destroy. Start and stop callbacks keep a counter. The idle flag turns on
 * when that counter falls to zero and turns off on the next resume. finishActivities works only on
 * the activities whose creation callback reached this instance.
 */
package app.activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.log.Logger
import app.crypto.StringDecryptor
import app.runtime.AppRuntime
import lib.strings.ByteStrings

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = WeakHashMap<Activity, String>(16)
    /**
     * Counts started activities minus stopped ones.
     */
    private var startedCount = 0
    var idle = false
    private val runtimeInfo by lazy { AppRuntime.current() }

    public fun finishActivities(force: Boolean) {

        val kl = activities.keys

        Logger.withTag(ByteStrings.decode(byteArrayOf(),167)).log(StringDecryptor.decrypt(byteArrayOf(),174)+kl.size)

        if (kl.isEmpty()) return
        // Copying the keys lets later removals from the weak map happen without disturbing the
        // loop.
        val closedActivities = kl.toList()

        for (activity in closedActivities) {
            // Unless forced, IBase activities are only closed when they are also IOutApp
            val is_close = force || activity !is IBase || activity is IOutApp
            if (is_close) {
                Logger.withTag(ByteStrings.decode(byteArrayOf(),49)).print(StringDecryptor.decrypt(byteArrayOf(),85)+activity.javaClass.name)
                activity.finish()
                // Zero animation ids suppress the exit transition for each closed activity.
                activity.overridePendingTransition(0, 0)
            }
        }

        if (AppRuntime.needsFinishDelay()) {
            Logger.withTag(ByteStrings.decode(byteArrayOf(),24))
                .log(ByteStrings.decode(byteArrayOf(),38))
            try {
                // Blocks the calling thread for half a second. An interrupt is ignored and simply
                // ends the wait early.
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
            }
        }
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls to getInstance share a
         * single tracker.
         */
        private val instance = lazy {  ActivityTracker() }
        fun getInstance() = instance.value

        init {
            ByteStrings.decode(byteArrayOf(), 123)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (idle) {
            idle = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // When moving from A to B, B starts (count 2) before A stops (count 1), so idle is set
        // only when the last visible activity stops.
        startedCount--
        if (!idle && startedCount == 0) {
            idle = true
            // The last activity has been stopped
        }
    }

}
