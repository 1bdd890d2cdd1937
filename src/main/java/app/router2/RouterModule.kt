/*
 * An app startup module whose only work happens at application creation, where it registers a
 * string override from "battery" to "/app/main". Every other lifecycle hook is empty, its priority
 * is 0 and it is not lazy.
 */
package app.router2

import android.app.Application
import android.content.Context
import core.framework.app.module.api.lifecycle.startup.AppModule
import app.ui.stringoverride.StringOverrides

class RouterModule : AppModule {
    override fun getPriority(): Int = 0

    override fun onBaseContextAttached(application: Application, base: Context) {}

    override fun onAppCreate(application: Application) {
        StringOverrides.getInstance().addOverride("battery", "/app/main")
    }

    override fun onAppForeground(application: Application) {}

    override fun onAppBackground(application: Application) {}

    override fun onAppLevelChanged(application: Application, level: Int) {}

    override fun isLazy(): Boolean = false
}
