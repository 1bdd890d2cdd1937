/*
 * Startup task that refreshes the hot-news home-screen widget and starts its background workers.
 * execute installs a HotNewsBinder in PageCache and then checks, on API 26 and above, whether any
 * WidgetProvider instances are placed. Only then does it run HotWidgetUpdater.update and schedule
 * HotNewsWorker and HotTimeWorker through ProxyWorker.
 */
package app.widget

import android.content.ComponentName
import android.os.Build

import java.util.concurrent.TimeUnit

import app.startup.task.BaseWidgetTask
import app.widget2.WidgetProvider

import app.cache.store.PageCache
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.news.appwidget.hot.widget.worker.HotNewsWorker
import app.news.appwidget.hot.widget.worker.HotTimeWorker
import com.news.appwidget.hot.HotNewsBinder
import app.base.ProxyWorker
import app.storage.AppContext

class WidgetRefresher : BaseWidgetTask() {

    override fun execute() {
        // This runs before the widget check, so the binder is installed even when no widget
        // exists.
        PageCache.instance.value = HotNewsBinder()
        val updater = HotWidgetUpdater
        val context = AppContext.getContext()
        // Refresh only when at least one widget is placed
        var shouldUpdate = false
        // Below API 26 shouldUpdate stays false, so older devices get no refresh or scheduling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = updater.getWidgetManager(context)
            val componentName = ComponentName(context, WidgetProvider::class.java)
            try {
                val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
                shouldUpdate = widgetIds != null && widgetIds.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (shouldUpdate) {
            updater.update()

            // 5 seconds converts to 5000 ms, while the time worker below gets 0 ms.
            val intervalMillis = TimeUnit.SECONDS.toMillis(5)
            ProxyWorker.schedule(HotNewsWorker::class.java, intervalMillis)

            val timeWorkerInterval = TimeUnit.SECONDS.toMillis(0)
            ProxyWorker.schedule(HotTimeWorker::class.java, timeWorkerInterval)
        }
    }
}
