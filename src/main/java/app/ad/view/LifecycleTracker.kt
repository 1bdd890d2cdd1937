/*
 * Watches activity lifecycle events and calls ConfigHelper.start once, the first time a Marker
 * activity resumes; every other callback does nothing.
 */
package app.ad.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.model.Marker
import app.config.ConfigHelper
import app.support.common.lang.concurrent.lazy.Coroutines
import app.text.crypt.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Set to true on the first Marker resume. No callback in this class sets it back to false, so
     * later resumes skip the start, even after every activity has stopped.
     */
    val isForeground = AtomicBoolean(false)

    companion object {
        // Shared lazily created instance. It only receives these callbacks once it is registered
        // with an Application.
        val instance = Coroutines.lazyShared { LifecycleTracker() }

        init {
            StringDecoder.StringDecryptor.decrypt2(byteArrayOf(), 61)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Starts the configuration only once, on the first resumed Marker activity
        if (!isForeground.get() && activity is Marker) {
            isForeground.set(true)
            ConfigHelper.start()
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
