/*
 * At app startup, registers DebugFlagFunction as a condition with the QueryBuilder singleton, and
 * only in the main process; the memory and context hooks do nothing.
 */
package app.startup3

import android.app.Application
import android.content.Context

import app.base.startup.AppInitializer
import app.base.util.process.ProcessUtils
import app.navigation.router.QueryBuilder

class AppStartupInitializer : AppInitializer {

    override fun onPreload(application: Application) = Unit

    override fun onCreate(application: Application) {
        // Any process whose name is not the main process returns here without registering the
        // condition.
        if (!ProcessUtils.isMainProcess(ProcessUtils.getProcessName())) {
            return
        }
        // 将判断条件添加到容器
        QueryBuilder.getInstance().addCondition(DebugFlagFunction)
    }


    override fun getPriority(): Int {
        return 10;
    }

    override fun isAsyncInit(): Boolean {
        return false;
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }
}
