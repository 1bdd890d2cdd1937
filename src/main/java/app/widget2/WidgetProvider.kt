/*
 * Drives a home-screen widget through its lifecycle, passing a pair of decoded strings to
 * CacheTag.v at each callback. Enabling schedules HotNewsWorker after a 5 second delay and
 * HotTimeWorker with none; disabling hands both to ProxyWorker.enqueueUnique. A received broadcast
 * whose action matches one decoded string resets page state when no items are loaded, then
 * schedules an immediate news fetch. Page state is a PageList held in a companion AtomicReference
 * and read through the state getter, which the receive path and setTitle both use.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.crypto.text.codec.impl.StringDecoder
import app.remote.model.PageList
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.news.appwidget.hot.view.HotAppWidgetViews
import app.news.appwidget.hot.widget.worker.HotNewsWorker
import app.news.appwidget.hot.widget.worker.HotTimeWorker
import app.cache.store.CacheTag
import app.base.ProxyWorker
import support.text.codec.bytes.ByteText
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {
    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        CacheTag.v(StringDecoder.decode(byteArrayOf(), 231), ByteText.decode(byteArrayOf(), 72))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        CacheTag.v(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 92))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        CacheTag.v(StringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 28))
        // On disable both workers go through enqueueUnique instead of schedule, so the disable
        // path never passes a delay.
        ProxyWorker.enqueueUnique(HotNewsWorker::class.java)
        ProxyWorker.enqueueUnique(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        CacheTag.v(StringDecoder.decode(byteArrayOf(), 215), ByteText.decode(byteArrayOf(), 239))
        // Delays are converted to milliseconds: 5 seconds becomes 5000 for the news worker, while
        // 0 lets the time worker start without waiting.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // After super.onReceive, a null context, a null intent or an intent without an action ends
        // the method, so no worker is scheduled.
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        CacheTag.v(ByteText.decode(byteArrayOf(), 102), ByteText.decode(byteArrayOf(), 100) + action)
        if (action == StringDecoder.decode(byteArrayOf(), 28)) {
            // With no items yet, reset to the first page and refresh the widget
            if (state.items.isNullOrEmpty()) {
                state.page = 1
                HotWidgetUpdater.update()
                HotWidgetUpdater.notifyDataChanged()
            }
            // The news worker is scheduled with zero delay whether or not the page was reset
            // above.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        CacheTag.v(ByteText.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 215))
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        CacheTag.v(StringDecoder.decode(byteArrayOf(), 83), ByteText.decode(byteArrayOf(), 55))
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return
        // A new HotAppWidgetViews is built and updated for each id, so no views object is shared
        // between widget instances.
        for (appWidgetId in appWidgetIds) {
            val views = HotAppWidgetViews()
            views.update()
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object {
        @JvmField
        val stateHolder = AtomicReference(PageList())

        init {
            // The decoded values are not used
            StringDecoder.decode(byteArrayOf(), 29)
            StringDecoder.decode(byteArrayOf(), 44)
            ByteText.decode(byteArrayOf(), 157)
        }

        /**
         * If stateHolder holds null, a new PageList is stored and returned, so callers never get
         * null; the get and set are two separate steps on the reference.
         */
        val state: PageList
            get() {
                var current: PageList? = stateHolder.get()
                if (current == null) {
                    current = PageList()
                    stateHolder.set(current)
                }
                return current
            }

        /**
         * A null title is written to cursor as an empty string.
         */
        fun setTitle(title: String?) {
            state.cursor = title ?: ""
        }
    }
}
