/*
 * Adapts seven lifecycle interfaces to one shape. Each overload of module() wraps an instance in a
 * Module whose lambdas hold the calls its interface offers, so attach, start and terminate all
 * walk a single list. The Application and base context arrive through attach, which must come
 * first. Start then creates the modules and runs the tasks once per instance, and terminate passes
 * the end of the process on.
 */
package app.base.lib.startup.task

import android.app.Application
import android.content.Context
import app.init.ArouterInit
import app.router2.RouterModule
import core.base.app.common.framework.page.lifecycle.ApplicationLifecycle
import core.foundation.android.support.app.component.startup.AppStartupTask
import core.framework.app.module.api.lifecycle.startup.AppModule
import platform.base.framework.module.ui.component.lifecycle.AppLifecycle
import app.base.startup.AppInitializer as PreloadModule
import app.platform.modules.api.core.init.hooks.PackageStore as HookModule
import app.startup.api.PackageStore as AttachModule

/**
 * Runs the app's modules and start-up tasks. The modules get the Application's base context when it is
 * attached ([attach]); when the process is set up ([start]) they are created, highest priority first
 * (an async one on its own thread), then the start-up tasks run in order.
 */
class StartupTaskManager private constructor() {

    /** One module, whatever lifecycle interface it implements. */
    private class Module(
        val priority: Int,
        val async: Boolean,
        val attach: (Application, Context) -> Unit,
        val create: (Application) -> Unit,
        val terminate: (Application) -> Unit,
    )

    /**
     * sortedByDescending keeps listed order among equal priorities: priorities 5, 10, 5 run as 10,
     * then the first 5, then the second.
     */
    private val modules: List<Module> = listOf(
        module(app.init4.AppInitializer()),
        module(app.startup.AppInitializer()),
        module(app.startup2.StartupInitializer()),
        module(app.startup3.AppStartupInitializer()),
        module(app.init2.AppInitializer()),
        module(lqd.init.StartupInitializer()),
        module(RouterModule()),
    ).sortedByDescending { it.priority }

    /**
     * Run in this order on the thread that calls start, after every module's create has been
     * called or handed to its own thread.
     */
    private val tasks: List<Runnable> = listOf(ArouterInit(), app.startup.tasks.AdInitTask(), app.background.work.BackgroundWorkTask(), app.widget.WidgetRefresher())

    private var application: Application? = null
    /**
     * Set before any module is created, so a second start returns at once instead of creating the
     * modules again.
     */
    private var started = false

    fun attach(application: Application, base: Context) {
        this.application = application
        for (module in modules) module.attach(application, base)
    }

    fun start() {
        val app = application ?: throw IllegalStateException("start() before attach()")
        if (started) return
        started = true
        for (module in modules) {
            // The thread is not joined: an async module may still be creating when the tasks below
            // run.
            if (module.async) Thread { module.create(app) }.start() else module.create(app)
        }
        for (task in tasks) task.run()
    }

    fun terminate(application: Application) {
        for (module in modules) module.terminate(application)
    }

    private fun module(m: ApplicationLifecycle) =
        Module(m.getPriority(), m.isAsync(), m::attachBaseContext, m::onCreate, m::onTerminate)

    private fun module(m: AppStartupTask) =
        Module(m.priority(), m.isAsync(), m::attachBaseContext, m::onCreate, m::onTerminate)

    private fun module(m: HookModule) =
        Module(m.priority(), m.isAsync(), m::attachBaseContext, m::onCreate, m::onTerminate)

    private fun module(m: AppLifecycle) =
        Module(m.priority(), m.isAsync(), m::attachBaseContext, m::onCreate, m::onTerminate)

    /**
     * The attach step calls onBaseContextAttached, then onAttach.
     */
    private fun module(m: AttachModule) = Module(
        m.getPriority(), m.isEnabled(),
        { app, base -> m.onBaseContextAttached(app, base); m.onAttach(app) },
        m::onCreate, m::onTerminate,
    )

    /**
     * Attaching also preloads; terminate does nothing for this kind, as for AppModule.
     */
    private fun module(m: PreloadModule) = Module(
        m.getPriority(), m.isAsyncInit(),
        { app, base -> m.attachBaseContext(app, base); m.onPreload(app) },
        m::onCreate, {},
    )

    private fun module(m: AppModule) =
        Module(m.getPriority(), m.isLazy(), m::onBaseContextAttached, m::onAppCreate, {})

    companion object {
        private val sharedInstance by lazy { StartupTaskManager() }

        @JvmStatic
        fun getInstance(): StartupTaskManager = sharedInstance
    }
}
