/*
 * Declares the Application lifecycle callbacks a module receives, together with priority and
 * isAsync, which the runner reads for each module. With no defaults, an implementation must
 * provide all seven members.
 */
package app.platform.modules.api.core.init.hooks

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface PackageStore {
    fun attachBaseContext(application: Application, activity: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, level: Int)
    fun priority(): Int
    fun isAsync(): Boolean
}
