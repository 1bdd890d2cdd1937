package app.startup.api

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface PackageStore {
    fun onBaseContextAttached(application: Application, base: Context)
    fun onAttach(application: Application)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun onTrimMemory(application: Application, level: Int)
    fun getPriority(): Int
    /** True when [onCreate] may run off the main thread. */
    fun isEnabled(): Boolean
}
