/*
 * Startup task that registers the shared lifecycle tracker for all of the application's activities
 * and installs a RequestDispatcher as the router that later opens ad screens.
 */
package app.startup.tasks

import androidx.appcompat.app.nat.vmn.Utils
import com.vimedia.core.kinetic.jni.ADNative
import app.base.task.BaseWidgetTask
import ads.nativeview.AppState
import app.storage.AppContext
import app.navigation.router.ActivityRouter
import app.ad.view.LifecycleTracker
import app.ad.view.RequestDispatcher
import core.config.app.build.flags.DebugFlags

class AdInitTask : BaseWidgetTask() {
    override fun initialize() {
        AppContext.application.registerActivityLifecycleCallbacks(LifecycleTracker.instance.value)
        ActivityRouter.instance.value = RequestDispatcher()
        if (DebugFlags.debug) {
            // This runs only when the debug flag is set, and the AppState switch is passed as 1
            // (on) or 0 (off) to both debug setters.
            val debug = if (AppState.getInstance().enabled) 1 else 0
            ADNative.setDebug(debug)
            Utils.setDB(debug)
        }
    }
}
