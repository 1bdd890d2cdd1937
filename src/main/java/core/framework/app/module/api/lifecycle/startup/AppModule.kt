package core.framework.app.module.api.lifecycle.startup

import android.app.Application
import android.content.Context

/** A module's share of the Application's lifecycle; run by app.base.lib.startup.task.StartupTaskManager. */
interface AppModule {
    fun onBaseContextAttached(application: Application, base: Context)
    fun onAppCreate(application: Application)
    fun onAppForeground(application: Application)
    fun onAppBackground(application: Application)
    fun onAppLevelChanged(application: Application, level: Int)
    fun getPriority(): Int
    /** True when [onAppCreate] may run off the main thread. */
    fun isLazy(): Boolean
}
