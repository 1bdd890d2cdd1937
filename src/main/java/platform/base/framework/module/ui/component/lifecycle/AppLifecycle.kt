/*
 * Mirrors the Application's lifecycle callbacks for one module and passes the application to each.
 * attachBaseContext also gets the base context, and onTrimMemory gets the trim value as an int.
 */
package platform.base.framework.module.ui.component.lifecycle

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface AppLifecycle {
    fun attachBaseContext(application: Application, context: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, flags: Int)
    fun priority(): Int
    fun isAsync(): Boolean
}
