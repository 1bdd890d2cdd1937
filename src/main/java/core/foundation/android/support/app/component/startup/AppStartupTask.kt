/*
 * Declares the hooks a module gives the Application's lifecycle (base-context attachment,
 * creation, termination, low memory, memory trimming), each handed the Application, plus a
 * priority and an async flag.
 */
package core.foundation.android.support.app.component.startup

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface AppStartupTask {
    fun attachBaseContext(application: Application, context: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, index: Int)
    fun priority(): Int
    fun isAsync(): Boolean
}
