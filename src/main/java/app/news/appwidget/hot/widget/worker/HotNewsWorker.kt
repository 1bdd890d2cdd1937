/*
 * Background job that loads hot news on the IO dispatcher and keeps at most eight entries. It
 * stores them in WidgetProvider.state and then refreshes the widgets on the main thread.
 */
package app.news.appwidget.hot.widget.worker

import app.ad.click.BaiduNewsLoader
import app.ad.click.loadHotNews
import app.base.AbstractFlagHolder
import app.news.appwidget.hot.HotWidgetHolder
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.ads.base.config.common.AdLoggers
import app.view.model.ConfigInfo
import app.widget2.WidgetProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.strings.codec.ByteText.ByteStrings

class HotNewsWorker : AbstractFlagHolder() {
    override suspend fun runSuspend(): Boolean {
        AdLoggers.DEFAULT.log(
            ByteStrings.decrypt(byteArrayOf(), 26),
            ByteStrings.decrypt(byteArrayOf(), 93)
        )
        val loader = BaiduNewsLoader.lazyInstance.value
        val result = withContext(Dispatchers.IO) { loader.loadHotNews() }
        var list: List<ConfigInfo>? = result.value
        val pages = WidgetProvider.state
        // the widget shows at most 8 items
        if ((list?.size ?: 0) > 8) {
            list = list?.subList(0, 8)
        }
        // page becomes 2 for a null or empty result and 3 otherwise; for example, 12 loaded items
        // are cut to 8 and give page 3.
        pages.page = if (list.isNullOrEmpty()) 2 else 3
        pages.items = list
        // nextToken is the first kept item's url, or an empty string when nothing was loaded.
        pages.nextToken = list?.getOrNull(0)?.url ?: ""
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyDataChanged()
        }
        return true
    }

    override fun getElapsedMillis(n: Int): Long {
        // Reading the value forces the lazy holder to be created; the interval is a fixed 10
        // minutes (600000 ms) whatever n is.
        HotWidgetHolder.factory.value
        return TimeUnit.MINUTES.toMillis(10)
    }
}
