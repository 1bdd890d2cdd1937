package app.base.startup

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface AppInitializer {
    fun attachBaseContext(application: Application, context: Context)
    fun onPreload(application: Application)
    fun onCreate(application: Application)
    fun onLowMemory(application: Application)
    fun onTrimMemory(application: Application, level: Int)
    fun getPriority(): Int
    fun isAsyncInit(): Boolean
}
