/*
 * Hooks application lifecycle callbacks to set up shared components. attachBaseContext sets an
 * SdkInitializer as the app component's base component, makes sure the startup initializer
 * instance exists, then installs the base context. onCreate runs the startup initializer's init
 * with the application and then gives LogManager a LogPrinter. The memory and terminate callbacks
 * do nothing.
 */
package app.init4

import android.app.Application
import android.content.Context
import core.base.app.common.framework.page.lifecycle.ApplicationLifecycle
import core.boot.loader.context.install.BaseContextInstaller
import app.startup4.AppInitializer as StartupInitializer
import platform.analyse.log.LogPrinter
import app.shared.mapping.SdkInitializer
import core.sdk.shared.logging.manager.impl.LogManager
import app.proxy.component.AppComponentHolder
import guard.text.encoding.table.ByteText

class AppInitializer : ApplicationLifecycle {
    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used.
            ByteText.decode(byteArrayOf(), 226)
        }
    }

    override fun onLowMemory(application: Application) {
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onCreate(application: Application) {
        StartupInitializer.getInstance().init(application)
        // apply sets the printer on the shared LogManager instance and returns that same instance,
        // which is not kept.
        LogManager.getInstance().apply {
            printer = LogPrinter()
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
        val appComponent = AppComponentHolder.appComponent.value
        val init = SdkInitializer()
        // The SdkInitializer is set as the base component before the base context is installed
        // below.
        appComponent.baseComponent = init
        // Only makes sure the startup initializer instance exists.
        StartupInitializer.getInstance()
        BaseContextInstaller.install(application, context)
    }

}
