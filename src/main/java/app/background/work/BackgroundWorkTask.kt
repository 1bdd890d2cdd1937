package app.background.work

import app.alive.work.SyncScheduler
import app.base.ProxyWorker
import app.cache.prefs.AppBootstrap
import app.calneria.TimeAbConfigObserver
import app.calneria.TimeAbEnabledObserver
import app.config.model.AppConfigManager
import app.proxy.delay.AppVersionsWorker
import app.proxy.delay.ConfigCheckWorker
import app.startup.task.BaseWidgetTask

/**
 * Starts the app's background work once the process is set up (a start-up task of
 * [app.base.lib.startup.task.StartupTaskManager]): the package-change receiver, the daily alive event
 * ([app.alive.work.AppAliveWork]), the app-version and config checks, the time-AB state (on each config and
 * once the app is ready). The battery monitor is not started: its set-up asks Android for the BatteryManager by a
 * hidden service name (README).
 */
class BackgroundWorkTask : BaseWidgetTask() {

    override fun execute() {
        PackageChangeReceiver.start()
        SyncScheduler.scheduleSync(0L)
        ProxyWorker.schedule(AppVersionsWorker::class.java, 0L)
        ProxyWorker.schedule(ConfigCheckWorker::class.java, ConfigCheckWorker().getElapsedMillis(0))
        AppConfigManager.instance.appVersions.observeForever(TimeAbConfigObserver)
        AppBootstrap.initFlag.observeForever(TimeAbEnabledObserver)
    }
}
