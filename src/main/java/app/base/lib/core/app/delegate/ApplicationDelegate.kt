package app.base.lib.core.app.delegate

import android.app.Application
import android.content.Context
import app.base.lib.core.util.process.ProcessUtil
import app.base.lib.startup.task.StartupTaskManager
import app.platform.shell.common.lifecycle.ProcessInitializer
import app.receiver.ReceiverProvider
import com.base.di.core.graph.component.BaseAppComponent
import com.base.di.core.graph.holder.AppComponents

/**
 * Does the Application's work for it (see app.base.BaseApplication): the base component is set up
 * when the base context is attached, then a [ProcessInitializer] delegate sets up its process info and
 * route data there, and its process environment when the Application is created.
 */
abstract class ApplicationDelegate(val application: Application) : ReceiverProvider {

    open fun attachBaseContext(base: Context) {
        AppComponents.baseAppComponent = BaseAppComponent(application)
        val initializer = this as? ProcessInitializer
        if (initializer != null) {
            initializer.setupProcessInfo()
            initializer.loadRouteData()
        }
        StartupTaskManager.getInstance().attach(application, base)
    }

    open fun initialize() {
        val initializer = this as? ProcessInitializer ?: return
        val processName = ProcessUtil.getProcessName()
        // A process named "package:suffix" is a secondary process of the app
        initializer.initRouter(processName, processName.contains(':'))
    }

    open fun releaseResources() {
        StartupTaskManager.getInstance().terminate(application)
    }
}
