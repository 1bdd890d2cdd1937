package app.news.appwidget.hot.widget.worker

import app.ad.click.BaiduNewsLoader
import app.base.AbstractFlagHolder
import app.news.appwidget.hot.HotWidgetHolder
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.view.Logger
import app.view.model.ConfigInfo
import app.view.trace.log
import app.widget2.WidgetProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protect.strings.codec.ByteText.ByteStrings

class HotNewsWorker : AbstractFlagHolder() {
    override suspend fun doWork(): Boolean {
        Logger.DEFAULT.log(
            ByteStrings.decrypt(byteArrayOf(), 26),
            ByteStrings.decrypt(byteArrayOf(), 93)
        )
        val loader = BaiduNewsLoader.instance
        val result = withContext(Dispatchers.IO) { loader.loadHot() }
        var list: List<ConfigInfo>? = result.value
        val pages = WidgetProvider.state()
        // the widget shows at most 8 items
        if ((list?.size ?: 0) > 8) {
            list = list?.subList(0, 8)
        }
        pages.page = if (list.isNullOrEmpty()) 2 else 3
        pages.items = list
        pages.nextToken = list?.getOrNull(0)?.url ?: ""
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyDataChanged()
        }
        return true
    }

    override fun getElapsedMillis(n: Int): Long {
        HotWidgetHolder.factory.value
        return TimeUnit.MINUTES.toMillis(10)
    }
}
