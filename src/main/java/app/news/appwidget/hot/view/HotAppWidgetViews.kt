package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.crypto.StringDecryptor
import app.news.NewsWebActivity
import app.news.R
import core.hotwords.service.HotWordsWidgetService
import app.widget2.WidgetProvider
import app.news.detail.DetailActivity
import ad.cpu.feed.SdkInitializer
import app.news.input.HotInputActivity
import app.storage.AppContext
import app.text.ByteText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotAppWidgetViews : RemoteViews(
    AppContext.context.packageName,
    R.layout.news_layout_hot_appwidget
) {
    fun update() {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val dateWidget = SimpleDateFormat(ByteText.decode(byteArrayOf(), 1), Locale.getDefault())
        val timeWidget = SimpleDateFormat(StringDecryptor.decrypt(byteArrayOf(), 29), Locale.getDefault())

        setTextViewText(R.id.hot_date_tv, dateWidget.format(calendar.time))
        setTextViewText(R.id.hot_week_tv, weekNames[dayOfWeek - 1])
        setTextViewText(R.id.hot_time_tv, timeWidget.format(calendar.time))

        // hot word
        val hot = WidgetProvider.currentHotWord()
        val text = if (hot.cursor.isNotEmpty()) hot.cursor else StringDecryptor.decrypt(byteArrayOf(), 115) + hot.nextToken
        setTextViewText(R.id.hot_search_tv, text)

        fun tvPI(url: String?) : PendingIntent {
            val intent = if (url.isNullOrEmpty()) {
                Intent(AppContext.context, DetailActivity::class.java).apply {
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 247), hot.nextToken)
                }
            } else {
                Intent(AppContext.context, NewsWebActivity::class.java).apply {
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 65), url)
                    putExtra(StringDecryptor.decrypt(byteArrayOf(), 132), SdkInitializer.joinWithBaseUrl(url))
                    putExtra(ByteText.decode(byteArrayOf(), 235), 2)
                }
            }
            return PendingIntent.getActivity(AppContext.context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        setOnClickPendingIntent(R.id.hot_search_tv, PendingIntent.getActivity(AppContext.context, 0, Intent(AppContext.context, HotInputActivity::class.java).apply {
            putExtra(ByteText.decode(byteArrayOf(), 238), hot.cursor)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
        setOnClickPendingIntent(R.id.hot_search_btn, tvPI(hot.cursor))
        setOnClickPendingIntent(R.id.hot_refresh_tv, PendingIntent.getBroadcast(AppContext.context, 2, Intent(AppContext.context, WidgetProvider::class.java).apply {
            action = StringDecryptor.decrypt(byteArrayOf(), 86)
        }, PendingIntent.FLAG_UPDATE_CURRENT))


        // hot list
        val intent = Intent(AppContext.context, HotWordsWidgetService::class.java).apply {
            setData(Uri.parse(toUri(Intent.URI_INTENT_SCHEME)))
        }
        setRemoteAdapter(R.id.hot_list, intent)
        setPendingIntentTemplate(R.id.hot_list, PendingIntent.getActivity(AppContext.context, 3, Intent(AppContext.context, DetailActivity::class.java).apply {
            putExtra(ByteText.decode(byteArrayOf(), 219), R.id.hot_list)
        }, PendingIntent.FLAG_UPDATE_CURRENT))
    }

    companion object {
        @JvmField
        val weekNames: List<String> = listOf()

        init {
            ByteText.decode(byteArrayOf(), 217)
        }
    }
}
