package app.base.lib.core.app.delegate

import android.app.Application
import android.content.Context
import app.base.lib.core.util.process.ProcessUtil
import app.base.lib.startup.task.StartupTaskManager
import app.platform.shell.common.lifecycle.ProcessInitializer
import app.receiver.ReceiverProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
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
        registerRoutes()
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

    /**
     * Registers the route groups that arouter-compiler wrote (ARouter$$Root$$<module> of ARouter itself and of the
     * app) before ARouter starts, as a Gradle build's ARouter plugin does: ARouter finds them by scanning the APK's
     * dex files, which this host has none of.
     */
    private fun registerRoutes() {
        for (module in listOf("arouterapi", "app")) {
            val root = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
                .getConstructor().newInstance() as IRouteRoot
            val groups = HashMap<String, Class<out IRouteGroup>>()
            root.loadInto(groups)
            for ((name, group) in groups) {
                LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
            }
        }
    }
}
