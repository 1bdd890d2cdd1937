/*
 * Startup task whose only work is to register an ActivityLifecycleTracker with the application in
 * onCreate. It reports a priority of Int.MAX_VALUE - 1 and false from isAsync, and every other
 * hook does nothing.
 */
package app.startup

import android.app.Application
import android.content.Context
import core.foundation.android.support.app.component.startup.AppStartupTask
import app.sense.ActivityLifecycleTracker

class AppInitializer: AppStartupTask {
    override fun priority(): Int {
        return Int.MAX_VALUE - 1
    }


    override fun attachBaseContext(application: Application, context: Context) {}
    override fun onTerminate(application: Application) {}
    override fun onLowMemory(application: Application) {}
    override fun isAsync(): Boolean { return false }
    override fun onTrimMemory(application: Application, index: Int) {}
    override fun onCreate(application: Application) {
        // Each call registers a new tracker instance.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }
}
